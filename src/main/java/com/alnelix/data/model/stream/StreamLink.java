package com.alnelix.data.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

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

    @Expose
    @SerializedName("stream_links")
    private List<StreamLink> streamLinks;

    @Expose
    @SerializedName("stream_name")
    private String streamName;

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

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookie() {
        return cookie;
    }

    public String getDrmType() {
        return drmType;
    }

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
}
