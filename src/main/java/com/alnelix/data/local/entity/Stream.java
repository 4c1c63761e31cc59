/*
 * Maps one row of the stream table and the matching JSON object with one class. Each field's Room
 * column name equals its Gson key, so an object parsed from a response can be stored without
 * conversion. Room reads and writes rows through the no-argument constructor and the getter and
 * setter pairs.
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
 * A saved live TV stream, kept in the stream table.
 */
@Entity(tableName = "stream")
public class Stream {

    /**
     * The primary key. Room makes the column NOT NULL, so a row cannot be saved without an id, and
     * two objects with the same id refer to one row.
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

    /**
     * Kept exactly as given. Nothing in this class checks or parses the link.
     */
    @Expose
    @SerializedName("link")
    @ColumnInfo(name = "link")
    private String link;

    @Expose
    @SerializedName("backdrop_path")
    @ColumnInfo(name = "backdrop_path")
    private String backdropPath;

    /**
     * The six-argument constructor has no parameter for name, so an object built that way keeps
     * name null until setName is called.
     */
    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Stream() {
    }

    /**
     * For building an entry in code; Room never calls it. Every field except name gets a value
     * here.
     */
    @Ignore
    public Stream(String id, String tmdbId, String posterPath, String title, String link, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
        this.backdropPath = backdropPath;
    }
}
