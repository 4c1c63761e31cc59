package com.alnelix.data.model.episode;

import com.alnelix.data.model.substitles.Subtitle;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EpisodeSource extends EpisodeVideo {

    @Expose
    @SerializedName("backup_url")
    private String backupUrl;

    @Expose
    @SerializedName("direct")
    private Integer direct;

    @Expose
    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    @Expose
    @SerializedName("embed")
    private Integer embed;

    @Expose
    @SerializedName("embed_flag")
    private Integer embedFlag;

    @Expose
    @SerializedName("episode_id")
    private String episodeId;

    @Expose
    @SerializedName("external")
    private Integer external;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("hls")
    private Integer hls;

    @Expose
    @SerializedName("host_flag")
    private Integer hostFlag;

    @Expose
    @SerializedName("hosted")
    private Integer hosted;

    @Expose
    @SerializedName("no_stream_download")
    private Integer noStreamDownload;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("subtitles")
    private List<Subtitle> subtitles;

    @Expose
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    public String getBackupUrl() {
        return backupUrl;
    }

    public Integer getDirect() {
        return direct;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public Integer getEmbed() {
        return embed;
    }

    public Integer getEmbedFlag() {
        return embedFlag;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getExternal() {
        return external;
    }

    public String getHeader() {
        return header;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getHostFlag() {
        return hostFlag;
    }

    public Integer getHosted() {
        return hosted;
    }

    public Integer getNoStreamDownload() {
        return noStreamDownload;
    }

    public String getServer() {
        return server;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
