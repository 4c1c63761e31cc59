package com.alnelix.data.model.episode;

import com.alnelix.data.model.stream.StreamLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An episode's stream links, as the server's episode stream request answers.
 */
public class EpisodeStream {

    @Expose
    @SerializedName("videos")
    private List<StreamLink> videos;

    public List<StreamLink> getVideos() {
        return videos;
    }
}
