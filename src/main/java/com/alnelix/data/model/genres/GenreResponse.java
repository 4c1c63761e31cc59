/*
 * Accepts a media list under any of four keys (data, media, media_list, results), each parsed into
 * Media entities on its own, plus total_pages. Only the keys a response carries get a list; the
 * others stay null, so callers must check which getter returns a value.
 */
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

    @Expose
    @SerializedName("media_list")
    private List<Media> mediaList;

    @Expose
    @SerializedName("results")
    private List<Media> results;

    @Expose
    @SerializedName("total_pages")
    private Integer totalPages;

    public List<Media> getData() {
        return data;
    }

    public List<Media> getMedia() {
        return media;
    }
    public List<Media> getMediaList() {
        return mediaList;
    }

    public List<Media> getResults() {
        return results;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
