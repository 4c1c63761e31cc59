/*
 * Gson fills results from the JSON results array, one LatestEpisodes per item; the list is null
 * when the key is missing.
 */
package com.alnelix.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of latest episodes (media/{type}/{code}?page=).
 */
public class EpisodePage {

    @Expose
    @SerializedName("results")
    private List<LatestEpisodes> results;

    public List<LatestEpisodes> getResults() {
        return results;
    }
}
