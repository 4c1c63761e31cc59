package com.alnelix.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Resume {

    @Expose
    @SerializedName("current_position")
    private Integer currentPosition;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("episode_id")
    private String episodeId;

    @Expose
    @SerializedName("media_id")
    private String mediaId;

    @Expose
    @SerializedName("movie_duration")
    private Integer movieDuration;

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("profile_id")
    private String profileId;

    @Expose
    @SerializedName("resume_position")
    private Integer resumePosition;

    @Expose
    @SerializedName("tmdb")
    private String tmdb;

    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getPosition() {
        return position;
    }

    public String getProfileId() {
        return profileId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getUserId() {
        return userId;
    }
}
