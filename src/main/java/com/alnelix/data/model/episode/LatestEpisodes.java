/*
 * Maps one item of a latest-episodes page: ids for the episode, its media and its serie, access
 * and embed flags, genres, and an embedded list of EpisodeSource entries. This class sets no
 * defaults, so its own Integer fields stay null when absent, while each EpisodeSource inside still
 * gets its zeroes. Getters return the parsed values and lists as they are.
 */
package com.alnelix.data.model.episode;

import com.alnelix.data.model.genres.Genre;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LatestEpisodes {

    /**
     * Like every Integer field here, null when the key is absent; unboxing it to an int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("access_level")
    private Integer accessLevel;

    @Expose
    @SerializedName("embed")
    private Integer embed;

    @Expose
    @SerializedName("episode_id")
    private String episodeId;

    /**
     * Each element is a Genre, whose toString returns its name.
     */
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * media_id, serie_id and episode_id are three separate String keys; none is derived from
     * another.
     */
    @Expose
    @SerializedName("media_id")
    private String mediaId;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    @Expose
    @SerializedName("serie_id")
    private String serieId;

    @Expose
    @SerializedName("sources")
    private List<EpisodeSource> sources;

    /**
     * An item-level value, separate from the supported_hosts inside each EpisodeSource. The two
     * can differ, and neither is copied to the other.
     */
    @Expose
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    public Integer getAccessLevel() {
        return accessLevel;
    }

    public Integer getEmbed() {
        return embed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public String getHeader() {
        return header;
    }

    public String getLink() {
        return link;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSerieId() {
        return serieId;
    }

    public List<EpisodeSource> getSources() {
        return sources;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public String getType() {
        return type;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getName() {
        return name;
    }

    public String getStillPath() {
        return stillPath;
    }
}
