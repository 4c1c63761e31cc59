/*
 * Maps an episode JSON object to plain fields whose getters only return them; nothing is derived
 * or checked. Its source entries arrive under four separately keyed lists of EpisodeSource, and it
 * may nest further episodes of its own type. Ids and counts are split between String and Integer
 * fields key by key, so callers must use each getter's own type. No constructor sets defaults
 * here, so any key the JSON lacks leaves its field null.
 */
package com.alnelix.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Episode {

    /**
     * downloads, links, sources and videos are four separate keys that all parse to EpisodeSource,
     * so each element gets the zero defaults of that class's constructor. A list whose key is
     * absent is null.
     */
    @Expose
    @SerializedName("downloads")
    private List<EpisodeSource> downloads;

    /**
     * Unlike EpisodeSource, Episode sets no defaults, so this and every other Integer field here
     * is null when its key is absent; unboxing it to an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("enable_stream")
    private Integer enableStream;

    @Expose
    @SerializedName("episode_id")
    private String episodeId;

    /**
     * A String field, yet Gson also accepts a JSON number here: episode_number 3 reads as "3". The
     * same holds for the other number-like String fields.
     */
    @Expose
    @SerializedName("episode_number")
    private String episodeNumber;

    /**
     * Nested episodes use this same class, so each inner Episode is parsed with the same keys and
     * may hold episodes of its own.
     */
    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    @Expose
    @SerializedName("has_recap")
    private Integer hasRecap;

    /**
     * An Integer, unlike the String episode_id. A quoted "42" still reads as 42, but a non-numeric
     * string makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("intro_end")
    private Integer introEnd;

    @Expose
    @SerializedName("intro_start")
    private Integer introStart;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("links")
    private List<EpisodeSource> links;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("poster")
    private String poster;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("runtime")
    private String runtime;

    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("skip_recap_start_in")
    private Integer skipRecapStartIn;

    @Expose
    @SerializedName("sources")
    private List<EpisodeSource> sources;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("videos")
    private List<EpisodeSource> videos;

    /**
     * Keeps the number's text: 7.5 reads as "7.5", so a caller must parse it before doing any
     * arithmetic.
     */
    @Expose
    @SerializedName("vote_average")
    private String voteAverage;

    @Expose
    @SerializedName("year")
    private String year;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("item_count")
    private Integer itemCount;

    @Expose
    @SerializedName("limit")
    private Integer limit;

    @Expose
    @SerializedName("trakt_episode_id")
    private Integer traktEpisodeId;

    @Expose
    @SerializedName("trakt_season_id")
    private Integer traktSeasonId;

    @Expose
    @SerializedName("watch_position")
    private Integer watchPosition;

    @Expose
    @SerializedName("watch_time")
    private Integer watchTime;

    public List<EpisodeSource> getDownloads() {
        return downloads;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns the list Gson built rather than a copy, so a caller's changes to it show up in later
     * calls.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public String getLink() {
        return link;
    }

    public List<EpisodeSource> getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOverview() {
        return overview;
    }

    public String getPoster() {
        return poster;
    }

    public String getRating() {
        return rating;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public List<EpisodeSource> getSources() {
        return sources;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getTitle() {
        return title;
    }

    public List<EpisodeSource> getVideos() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getYear() {
        return year;
    }

    public String getCover() {
        return cover;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getTraktEpisodeId() {
        return traktEpisodeId;
    }

    public Integer getTraktSeasonId() {
        return traktSeasonId;
    }

    public Integer getWatchPosition() {
        return watchPosition;
    }

    public Integer getWatchTime() {
        return watchTime;
    }
}
