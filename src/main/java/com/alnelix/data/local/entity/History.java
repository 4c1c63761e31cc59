/*
 * Holds one entry of the history table that is also read and written as JSON by Gson. Each field
 * is bound to a column and a JSON key of the same snake_case name through @ColumnInfo and
 * @SerializedName. Room builds rows through the no-argument constructor, and the six-argument one
 * serves code that fills the basic title fields by hand. The class enforces no rule across fields:
 * which of the episode, season, series and anime fields get filled is up to whoever creates the
 * entry.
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
 * A watched title or episode, kept in the history table; type tells movie, serie or anime apart.
 */
@Entity(tableName = "history")
public class History {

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
    @SerializedName("backdrop_path")
    @ColumnInfo(name = "backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("link")
    @ColumnInfo(name = "link")
    private String link;

    @Expose
    @SerializedName("poster")
    @ColumnInfo(name = "poster")
    private String poster;

    /**
     * Starts at 0 under both constructors, because field initializers run before either
     * constructor body. An entry that never gets a premium value therefore stores 0 rather than
     * NULL, but setPremium(null) still stores NULL.
     */
    @Expose
    @SerializedName("premium")
    @ColumnInfo(name = "premium")
    private Integer premium = 0;

    @Expose
    @SerializedName("content_id")
    @ColumnInfo(name = "content_id")
    private String contentId;

    @Expose
    @SerializedName("thumbnail")
    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("selected_season")
    @ColumnInfo(name = "selected_season")
    private Integer selectedSeason;

    /**
     * From here on, most fields are public and have no accessors, so Room and Gson reach them
     * directly. Room reaches the private fields through their getter and setter, so a new private
     * field needs both accessors or the entity will not compile.
     */
    @Expose
    @SerializedName("anime_title")
    @ColumnInfo(name = "anime_title")
    public String animeTitle;

    @Expose
    @SerializedName("content_image")
    @ColumnInfo(name = "content_image")
    public String contentImage;

    @Expose
    @SerializedName("content_name")
    @ColumnInfo(name = "content_name")
    public String contentName;

    @Expose
    @SerializedName("episode_id")
    @ColumnInfo(name = "episode_id")
    public String episodeId;

    @Expose
    @SerializedName("episode_name")
    @ColumnInfo(name = "episode_name")
    public String episodeName;

    @Expose
    @SerializedName("episode_number")
    @ColumnInfo(name = "episode_number")
    public String episodeNumber;

    @Expose
    @SerializedName("episode_tmdb")
    @ColumnInfo(name = "episode_tmdb")
    public String episodeTmdb;

    /**
     * historyType and type are separate columns and keys, and nothing here keeps them in step or
     * reads one from the other.
     */
    @Expose
    @SerializedName("history_type")
    @ColumnInfo(name = "history_type")
    public String historyType;

    @Expose
    @SerializedName("media_id")
    @ColumnInfo(name = "media_id")
    public String mediaId;

    /**
     * Integer here, while Media keeps mediaType as a String, so copying that value between the two
     * classes needs a conversion.
     */
    @Expose
    @SerializedName("media_type")
    @ColumnInfo(name = "media_type")
    public Integer mediaType;

    /**
     * position, season, seasonNumber and episodeNumber are stored as text. An SQL ORDER BY on them
     * therefore compares strings, so "10" sorts before "9".
     */
    @Expose
    @SerializedName("position")
    @ColumnInfo(name = "position")
    public String position;

    @Expose
    @SerializedName("season")
    @ColumnInfo(name = "season")
    public String season;

    @Expose
    @SerializedName("season_number")
    @ColumnInfo(name = "season_number")
    public String seasonNumber;

    /**
     * serieId and seriesId, and serieName and seriesName, are independent pairs of columns and
     * JSON keys. Filling one field of a pair leaves the other null.
     */
    @Expose
    @SerializedName("serie_id")
    @ColumnInfo(name = "serie_id")
    public String serieId;

    @Expose
    @SerializedName("serie_name")
    @ColumnInfo(name = "serie_name")
    public String serieName;

    @Expose
    @SerializedName("series_flag")
    @ColumnInfo(name = "series_flag")
    public String seriesFlag;

    @Expose
    @SerializedName("series_id")
    @ColumnInfo(name = "series_id")
    public String seriesId;

    @Expose
    @SerializedName("series_name")
    @ColumnInfo(name = "series_name")
    public String seriesName;

    @Expose
    @SerializedName("slug")
    @ColumnInfo(name = "slug")
    public String slug;

    @Expose
    @SerializedName("source_url")
    @ColumnInfo(name = "source_url")
    public String sourceUrl;

    @Expose
    @SerializedName("stream_url")
    @ColumnInfo(name = "stream_url")
    public String streamUrl;

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    public String type;

    @Expose
    @SerializedName("video_url")
    @ColumnInfo(name = "video_url")
    public String videoUrl;

    @Expose
    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * A boxed Float that may be null, as may voteAverage below. Passing getRating() straight into
     * a float unboxes it and throws a NullPointerException when no rating was set.
     */
    @Expose
    @SerializedName("rating")
    @ColumnInfo(name = "rating")
    private Float rating;

    @Expose
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    private Integer userId;

    @Expose
    @SerializedName("external_id")
    @ColumnInfo(name = "external_id")
    private String externalId;

    @Expose
    @SerializedName("release_date")
    @ColumnInfo(name = "release_date")
    private String releaseDate;

    @Expose
    @SerializedName("genre_name")
    @ColumnInfo(name = "genre_name")
    public String genreName;

    @Expose
    @SerializedName("vote_average")
    @ColumnInfo(name = "vote_average")
    private Float voteAverage;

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

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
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

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getSelectedSeason() {
        return selectedSeason;
    }

    public void setSelectedSeason(Integer selectedSeason) {
        this.selectedSeason = selectedSeason;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(Float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public History() {
    }

    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }
}
