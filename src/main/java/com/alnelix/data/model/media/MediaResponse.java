/*
 * Gson reads a reply holding an episode list and a numeric status into this class. Both stay null
 * when their key is absent, because nothing here sets defaults.
 */
package com.alnelix.data.model.media;

import com.alnelix.data.model.episode.Episode;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MediaResponse {

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    @Expose
    @SerializedName("status")
    private Integer status;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public Integer getStatus() {
        return status;
    }
}
