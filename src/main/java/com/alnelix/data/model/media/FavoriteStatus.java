/*
 * Reads only a status whole number from the response; it is null, not 0, when the key is absent.
 */
package com.alnelix.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteStatus {

    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
