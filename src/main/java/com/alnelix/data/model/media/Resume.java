/*
 * Maps one resume record both ways. Gson reads it from the server by the keys in @SerializedName,
 * and Room stores it in the resume table under column names that are the same strings, so a parsed
 * object can be saved without renaming anything. Room reaches the private fields through the
 * public getter and setter pairs and builds instances with the implicit no-argument constructor.
 */
package com.alnelix.data.model.media;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A resume point: where playback of a media or episode (id) stopped, and its duration; kept in the resume table and sent by the server.
 */
@Entity(tableName = "resume")
public class Resume {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    private int id;

    /**
     * The Integer columns here are nullable, so a record may hold null positions or durations;
     * unboxing one, for example to compare it with an int, throws NullPointerException.
     */
    @Expose
    @SerializedName("current_position")
    @ColumnInfo(name = "current_position")
    private Integer currentPosition;

    @Expose
    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    private String deviceId;

    @Expose
    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    private Integer duration;

    @Expose
    @SerializedName("episode_id")
    @ColumnInfo(name = "episode_id")
    private String episodeId;

    /**
     * Stored as text even when the server sends a number: Gson's string reading turns JSON 42 into
     * "42", so lookups by media id must pass text.
     */
    @Expose
    @SerializedName("media_id")
    @ColumnInfo(name = "media_id")
    private String mediaId;

    @Expose
    @SerializedName("movie_duration")
    @ColumnInfo(name = "movie_duration")
    private Integer movieDuration;

    @Expose
    @SerializedName("position")
    @ColumnInfo(name = "position")
    private Integer position;

    @Expose
    @SerializedName("profile_id")
    @ColumnInfo(name = "profile_id")
    private String profileId;

    @Expose
    @SerializedName("resume_position")
    @ColumnInfo(name = "resume_position")
    private Integer resumePosition;

    @Expose
    @SerializedName("tmdb")
    @ColumnInfo(name = "tmdb")
    private String tmdb;

    /**
     * tmdb and tmdb_id are two separate keys and two separate columns; each setter fills only its
     * own.
     */
    @Expose
    @SerializedName("tmdb_id")
    @ColumnInfo(name = "tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    private String userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
