/*
 * Gson model for one response that groups many named lists of media and related items. Each field
 * is bound by @SerializedName to a top-level JSON key. Every field starts as null and keeps that
 * value when its key is absent, so a getter can return null as well as an empty list. The getters
 * hand back the stored list itself, not a copy, so a change a caller makes to it is seen by every
 * other holder of this object.
 */
package com.alnelix.data.model;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.comments.Comment;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.plans.Plan;
import com.alnelix.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeContent {

    /**
     * Most keys share the Media element type from the local entity package. Only featured, the two
     * latest-episode lists, popular_casters, comments, categories, upcoming, episodes, plans and
     * videos use other element types.
     */
    @Expose
    @SerializedName("data")
    private List<Media> data = null;

    @Expose
    @SerializedName("all")
    private List<Media> all = null;

    @Expose
    @SerializedName("latest")
    private List<Media> latest = null;

    @Expose
    @SerializedName("featured")
    private List<Featured> featured = null;

    @Expose
    @SerializedName("featured_streaming")
    private List<Media> featuredStreaming = null;

    @Expose
    @SerializedName("drama")
    private List<Media> drama = null;

    @Expose
    @SerializedName("recommended")
    private List<Media> recommended = null;

    @Expose
    @SerializedName("choosed")
    private List<Media> choosed = null;

    /**
     * Holds LatestEpisodes entries, a different element type from the Media-based latest list
     * above, so the two lists are not interchangeable.
     */
    @Expose
    @SerializedName("latest_episodes_animes")
    private List<LatestEpisodes> latestEpisodesAnimes = null;

    @Expose
    @SerializedName("latest_episodes")
    private List<LatestEpisodes> latestEpisodes = null;

    @Expose
    @SerializedName("top10")
    private List<Media> top10 = null;

    @Expose
    @SerializedName("previews")
    private List<Media> previews = null;
    /**
     * Person entries reuse the Cast credit model, including its nested subCasts list.
     */
    @Expose
    @SerializedName("popular_casters")
    private List<Cast> popularCasters = null;

    @Expose
    @SerializedName("pinned")
    private List<Media> pinned = null;

    @Expose
    @SerializedName("suggested")
    private List<Media> suggested = null;

    @Expose
    @SerializedName("random")
    private List<Media> random = null;

    @Expose
    @SerializedName("trending")
    private List<Media> trending = null;

    @Expose
    @SerializedName("relateds")
    private List<Media> relateds = null;

    @Expose
    @SerializedName("comments")
    private List<Comment> comments = null;

    /**
     * This JSON key is camel-case while most others are lower-case or snake_case. The string must
     * match the key exactly, or the field stays null.
     */
    @Expose
    @SerializedName("popularSeries")
    private List<Media> popularSeries = null;

    @Expose
    @SerializedName("livetv")
    private List<Media> livetv = null;

    @Expose
    @SerializedName("categories")
    private List<Genre> categories = null;

    @Expose
    @SerializedName("watched")
    private List<Media> watched = null;

    @Expose
    @SerializedName("recents")
    private List<Media> recents = null;

    @Expose
    @SerializedName("upcoming")
    private List<Upcoming> upcoming = null;

    @Expose
    @SerializedName("anime")
    private List<Media> anime = null;

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes = null;

    @Expose
    @SerializedName("thisweek")
    private List<Media> thisweek = null;

    /**
     * Plan entries arrive in the same payload as the media lists, so one parsed response can carry
     * both.
     */
    @Expose
    @SerializedName("plans")
    private List<Plan> plans = null;
    @Expose
    @SerializedName("popular")
    private List<Media> popular = null;
    @Expose
    @SerializedName("videos")
    private List<EpisodeSource> videos = null;

    public List<Media> getLatest() {
        return latest;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getTop10() {
        return top10;
    }

    public List<Media> getPinned() {
        return pinned;
    }

    public List<Media> getSuggested() {
        return suggested;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Media> getPopularSeries() {
        return popularSeries;
    }

    public List<Media> getLivetv() {
        return livetv;
    }

    public List<Media> getRecents() {
        return recents;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Media> getAnime() {
        return anime;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Media> getThisweek() {
        return thisweek;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    /**
     * The name and the JSON key both read choosed. The key string must keep that spelling for the
     * field to bind.
     */
    public List<Media> getChoosed() {
        return choosed;
    }

    public List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Cast> getPopularCasters() {
        return popularCasters;
    }
}
