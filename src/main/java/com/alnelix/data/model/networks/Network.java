/*
 * A network entry that Gson reads with id, logo and name, all kept as text. Each is null when its
 * key is missing, and nothing here changes them after parsing.
 */
package com.alnelix.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Network {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
