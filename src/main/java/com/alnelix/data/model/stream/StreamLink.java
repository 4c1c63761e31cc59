/*
 * Extends the base stream record with the many further keys that a server stream entry can carry,
 * such as cookie, header, referer, user agent, subtitle urls, ids, quality and resolve numbers.
 * Gson fills it through the no-argument constructor, so numeric keys the JSON lacks read as 0,
 * while absent strings, lists and the boolean keep Java's defaults. An entry can nest more entries
 * of its own type under stream_links and streams, so one response may form a tree of links.
 * isEmbed turns the embed number into a boolean.
 */
package com.alnelix.data.model.stream;

import com.alnelix.data.model.ZeroDefaults;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Every getter returns its field as stored, with no conversion or copying, so a returned list is
 * the object's own list.
 */
public class StreamLink extends MediaStream {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("cookie")
    private String cookie;

    @Expose
    @SerializedName("drm_type")
    private String drmType;

    @Expose
    @SerializedName("embed")
    private Integer embed;

    @Expose
    @SerializedName("external")
    private Integer external;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("server_id")
    private String serverId;

    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("source_name")
    private String sourceName;

    /**
     * Each nested item is a full StreamLink built through the same constructor, so its own
     * whole-number fields also start at 0. The list itself stays null when the key is missing,
     * because only whole-number fields get defaults.
     */
    @Expose
    @SerializedName("stream_links")
    private List<StreamLink> streamLinks;

    @Expose
    @SerializedName("stream_name")
    private String streamName;

    /**
     * streams is read from a different key than stream_links, and the two lists are kept apart.
     * Either may be null, empty or filled, independently of the other.
     */
    @Expose
    @SerializedName("streams")
    private List<StreamLink> streams;

    @Expose
    @SerializedName("sub_url")
    private String subUrl;

    @Expose
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("video_sub_url")
    private String videoSubUrl;

    @Expose
    @SerializedName("year")
    private String year;

    /**
     * This key is spelled with "licence", unlike the inherited drm_license_uri, so the JSON may
     * fill either one, both or neither.
     */
    @Expose
    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    @Expose
    @SerializedName("embed_type")
    private Integer embedType;

    @Expose
    @SerializedName("host_name")
    private String hostName;

    @Expose
    @SerializedName("imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("kind")
    private Integer kind;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("multi_quality")
    private Integer multiQuality;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * position, like the other Integer fields declared here, is 0 rather than null when the JSON
     * omits it.
     */
    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("resolve_flag")
    private Integer resolveFlag;

    @Expose
    @SerializedName("resolve_type")
    private Integer resolveType;

    @Expose
    @SerializedName("stream_id")
    private String streamId;

    @Expose
    @SerializedName("stream_type")
    private String streamType;

    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * history is a primitive boolean, so it reads false when the key is missing, with no
     * constructor default involved.
     */
    @Expose
    @SerializedName("history")
    private boolean history;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookie() {
        return cookie;
    }

    public String getDrmType() {
        return drmType;
    }

    /**
     * getEmbed returns the raw number, for example 0 when the key was absent or 2 when the server
     * sent 2. isEmbed reduces that number to a yes or no.
     */
    public Integer getEmbed() {
        return embed;
    }

    public Integer getExternal() {
        return external;
    }

    public String getHeader() {
        return header;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getReferer() {
        return referer;
    }

    public String getServerId() {
        return serverId;
    }

    public String getSize() {
        return size;
    }

    public String getSourceName() {
        return sourceName;
    }

    public List<StreamLink> getStreamLinks() {
        return streamLinks;
    }

    public String getStreamName() {
        return streamName;
    }

    public List<StreamLink> getStreams() {
        return streams;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVideoSubUrl() {
        return videoSubUrl;
    }

    public String getYear() {
        return year;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public Integer getEmbedType() {
        return embedType;
    }

    public String getHostName() {
        return hostName;
    }

    public String getImdbId() {
        return imdbId;
    }

    public Integer getKind() {
        return kind;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getMultiQuality() {
        return multiQuality;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getResolveFlag() {
        return resolveFlag;
    }

    public Integer getResolveType() {
        return resolveType;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getToken() {
        return token;
    }

    public boolean isHistory() {
        return history;
    }

    public boolean isEmbed() {
        // The null check comes first so that the Integer is only unboxed when present. Only the
        // value 1 gives true: a missing key (zeroed to 0), 0 and 2 all give false.
        return embed != null && embed == 1;
    }

    /**
     * A whole-number field that the server does not send (here or in MediaStream) reads as 0, as in
     * SettingsConfig: Gson keeps what this constructor sets for each key that its JSON lacks.
     */
    public StreamLink() {
        ZeroDefaults.setWholeNumbers(this);
    }
}
