/*
 * Gson target for a search reply: results becomes a list of Media, or null when the key is absent.
 */
package com.alnelix.data.model.search;

import com.alnelix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchResponse {

    @Expose
    @SerializedName("results")
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }
}
