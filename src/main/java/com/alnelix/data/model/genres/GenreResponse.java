package com.alnelix.data.model.genres;

import com.alnelix.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GenreResponse {

    @Expose
    @SerializedName("data")
    private List<Media> data;

    @Expose
    @SerializedName("media")
    private List<Media> media;

    public List<Media> getData() {
        return data;
    }

    public List<Media> getMedia() {
        return media;
    }
}
