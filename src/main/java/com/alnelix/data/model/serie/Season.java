/*
 * Gson reads a season's episodes key into this list, which is null when absent; SerieSeason
 * inherits it.
 */
package com.alnelix.data.model.serie;

import com.alnelix.data.model.episode.Episode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Season {

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
