/*
 * Maps one featured entry using only String fields, so a numeric id such as 12 arrives as "12" and
 * an absent key as null. featured_id, id and media_id are kept as three separate values.
 */
package com.alnelix.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featured {

    @Expose
    @SerializedName("featured_id")
    private String featuredId;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Stored as sent; nothing here checks it against type.
     */
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("media_id")
    private String mediaId;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("title")
    private String title;

    /** The featured title's kind: movie, serie, anime or streaming. */
    @Expose
    @SerializedName("type")
    private String type;

    public String getFeaturedId() {
        return featuredId;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
