/*
 * Holds the Integer parsed from the JSON key "active"; getActive returns null when the key is
 * missing.
 */
package com.alnelix.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ActiveStatus {

    @Expose
    @SerializedName("active")
    private Integer active;

    public Integer getActive() {
        return active;
    }
}
