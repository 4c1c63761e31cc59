/*
 * Pairs a genre's Integer id with its name. id is null when absent, and toString returns the name,
 * or null when the name key is missing.
 */
package com.alnelix.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genre {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, which the player's genre spinners show. */
    @Override
    public String toString() {
        return name;
    }
}
