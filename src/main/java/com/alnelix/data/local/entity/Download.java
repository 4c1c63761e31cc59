/*
 * Holds one download row: display details, the link and file path, and episode and serie fields,
 * each mapped to a column and a JSON key of the same name. Private fields go through getters and
 * setters, while the episode group is read and written directly as public fields; both kinds are
 * stored. DownloadDao inserts with REPLACE keyed on id, so saving an existing id replaces the
 * whole row, including columns the new object leaves null.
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
 * A downloaded title or episode, kept in the download table.
 */
@Entity(tableName = "download")
public class Download {

    /**
     * Primary key and NOT NULL, so the null id left by the no-argument constructor must be set
     * through setId before the row is inserted.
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

    /**
     * posterPath and poster are separate columns; neither is filled from the other.
     */
    @Expose
    @SerializedName("poster_path")
    @ColumnInfo(name = "poster_path")
    private String posterPath;

    @Expose
    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String title;

    @Expose
    @SerializedName("link")
    @ColumnInfo(name = "link")
    private String link;

    @Expose
    @SerializedName("poster")
    @ColumnInfo(name = "poster")
    private String poster;

    @Expose
    @SerializedName("category")
    @ColumnInfo(name = "category")
    private String category;

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String name;

    /**
     * state is free text, and nothing here limits its values.
     */
    @Expose
    @SerializedName("state")
    @ColumnInfo(name = "state")
    private String state;

    @Expose
    @SerializedName("thumbnail")
    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("media_id")
    @ColumnInfo(name = "media_id")
    private String mediaId;

    /**
     * Boxed Integer, so a missing media type is stored as SQL NULL instead of 0.
     */
    @Expose
    @SerializedName("media_type")
    @ColumnInfo(name = "media_type")
    private Integer mediaType;

    @Expose
    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    private String duration;

    /**
     * Boxed Float, nullable for the same reason; Room stores it as a REAL column.
     */
    @Expose
    @SerializedName("rating")
    @ColumnInfo(name = "rating")
    private Float rating;

    @Expose
    @SerializedName("quality")
    @ColumnInfo(name = "quality")
    private String quality;

    /**
     * Stored as text, so ordering by this column is alphabetical.
     */
    @Expose
    @SerializedName("year")
    @ColumnInfo(name = "year")
    private String year;

    /**
     * From here through type the fields are public and have no accessors; Room and Gson use them
     * directly, and callers assign them by name.
     */
    @Expose
    @SerializedName("anime_title")
    @ColumnInfo(name = "anime_title")
    public String animeTitle;

    @Expose
    @SerializedName("episode_id")
    @ColumnInfo(name = "episode_id")
    public String episodeId;

    @Expose
    @SerializedName("episode_name")
    @ColumnInfo(name = "episode_name")
    public String episodeName;

    /**
     * Episode and season numbers are strings too, so comparing them as text puts "10" before "9".
     */
    @Expose
    @SerializedName("episode_number")
    @ColumnInfo(name = "episode_number")
    public String episodeNumber;

    @Expose
    @SerializedName("episode_tmdb")
    @ColumnInfo(name = "episode_tmdb")
    public String episodeTmdb;

    /**
     * Set separately from link; the short constructor leaves it null.
     */
    @Expose
    @SerializedName("file_path")
    @ColumnInfo(name = "file_path")
    public String filePath;

    @Expose
    @SerializedName("media_language")
    @ColumnInfo(name = "media_language")
    public String mediaLanguage;

    /**
     * Kept as text like the other episode fields, so any numeric use must parse it first.
     */
    @Expose
    @SerializedName("position")
    @ColumnInfo(name = "position")
    public String position;

    @Expose
    @SerializedName("season_number")
    @ColumnInfo(name = "season_number")
    public String seasonNumber;

    @Expose
    @SerializedName("serie_id")
    @ColumnInfo(name = "serie_id")
    public String serieId;

    @Expose
    @SerializedName("serie_name")
    @ColumnInfo(name = "serie_name")
    public String serieName;

    @Expose
    @SerializedName("slug")
    @ColumnInfo(name = "slug")
    public String slug;

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    public String type;

    /**
     * The fields from here on are private again and reached through the accessors below.
     */
    @Expose
    @SerializedName("backdrop_path")
    @ColumnInfo(name = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String description;

    /**
     * enableStream, hasRecap and skipRecapStartIn are boxed Integers, so each can be null when
     * absent rather than 0.
     */
    @Expose
    @SerializedName("enable_stream")
    @ColumnInfo(name = "enable_stream")
    private Integer enableStream;

    @Expose
    @SerializedName("has_recap")
    @ColumnInfo(name = "has_recap")
    private Integer hasRecap;

    @Expose
    @SerializedName("overview")
    @ColumnInfo(name = "overview")
    private String overview;

    /**
     * size is text, so it holds whatever string was set, with no unit enforced.
     */
    @Expose
    @SerializedName("size")
    @ColumnInfo(name = "size")
    private String size;

    @Expose
    @SerializedName("skip_recap_start_in")
    @ColumnInfo(name = "skip_recap_start_in")
    private Integer skipRecapStartIn;

    /**
     * Plain getters and setters follow; none of them validates or converts a value.
     */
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

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public void setEnableStream(Integer enableStream) {
        this.enableStream = enableStream;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public void setSkipRecapStartIn(Integer skipRecapStartIn) {
        this.skipRecapStartIn = skipRecapStartIn;
    }

    public Download() {
    }

    /**
     * Sets five fields for a quick entry; the rest, filePath and state included, stay null until
     * set.
     */
    @Ignore
    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }
}
