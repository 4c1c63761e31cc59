/*
 * Maps one saved anime to the animes table. Room column names and Gson JSON keys are identical, so
 * an object parsed from a response can be stored as it is.
 */
package com.alnelix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved anime, kept in the animes table.
 */
@Entity(tableName = "animes")
public class Animes {

    /**
     * The string id is the primary key and NOT NULL, so BookmarkDao's replacing insert overwrites
     * any row with the same id, and the id must be set before saving.
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    private String id;

    @Expose
    @SerializedName("tmdb_id")
    @ColumnInfo(name = "tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("poster_path")
    @ColumnInfo(name = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;

    @Expose
    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Animes() {
    }

    /**
     * Fills four fields only; name and imageUrl stay null until set.
     */
    @Ignore
    public Animes(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }
}
