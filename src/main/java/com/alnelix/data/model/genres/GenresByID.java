/*
 * Holds filter options from one response: genres as Genre, networks as Network and sort_labels as
 * plain strings. Each list keeps the JSON order and is null when its key is absent.
 */
package com.alnelix.data.model.genres;

import com.alnelix.data.model.networks.Network;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GenresByID {

    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("networks")
    private List<Network> networks;

    @Expose
    @SerializedName("sort_labels")
    private List<String> sortLabels;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<String> getSortLabels() {
        return sortLabels;
    }
}
