/*
 * Describes one source entry of an episode as the server sends it. This class adds its own keys to
 * the drm and link keys inherited from EpisodeVideo, and Gson fills the fields of both classes in
 * the same object. The constructor runs first and, through ZeroDefaults, sets each Integer field
 * in the chain to 0, so a whole number the JSON omits reads as 0 instead of null. String and list
 * fields get no default. Every getter returns one field as stored; getEmbedType and
 * getExternalType read the same fields as getEmbed and getSupportedHosts.
 */
package com.alnelix.data.model.episode;

import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.data.model.ZeroDefaults;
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

    /**
     * Keyed drm_licence_uri, while EpisodeVideo's drmLicenseUri is keyed drm_license_uri. The two
     * are separate fields, so each getter returns only the value sent under its own spelling.
     */
    @Expose
    @SerializedName("drm_licence_uri")
    private String drmLicenceUri;

    /**
     * Read by both getEmbed and getEmbedType, so the two getters always return the same value.
     */
    @Expose
    @SerializedName("embed")
    private Integer embed;

    /**
     * embed_flag is its own key, separate from embed; neither getEmbed nor getEmbedType returns
     * it.
     */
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

    /**
     * ZeroDefaults touches only Integer fields, so this list, like every String field, stays null
     * when its key is absent.
     */
    @Expose
    @SerializedName("subtitles")
    private List<Subtitle> subtitles;

    /**
     * Read by both getSupportedHosts and getExternalType. supported_hosts_enabled is a different
     * key with its own field, so neither getter reflects it.
     */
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

    @Expose
    @SerializedName("ad_required")
    private Integer adRequired;

    @Expose
    @SerializedName("audio_language")
    private String audioLanguage;

    @Expose
    @SerializedName("audio_url")
    private String audioUrl;

    @Expose
    @SerializedName("category_id")
    private Integer categoryId;

    @Expose
    @SerializedName("download_url")
    private String downloadUrl;

    @Expose
    @SerializedName("embed_name")
    private String embedName;

    @Expose
    @SerializedName("episode_name")
    private String episodeName;

    @Expose
    @SerializedName("file2_link")
    private String file2Link;

    @Expose
    @SerializedName("host_name")
    private String hostName;

    @Expose
    @SerializedName("host_type")
    private Integer hostType;

    @Expose
    @SerializedName("kind")
    private Integer kind;

    /**
     * lang and language are separate keys, and neither getter falls back to the other.
     */
    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("link_extra")
    private String linkExtra;

    @Expose
    @SerializedName("link_option")
    private String linkOption;

    @Expose
    @SerializedName("link_type")
    private String linkType;

    @Expose
    @SerializedName("play_type")
    private Integer playType;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("quality_label")
    private String qualityLabel;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("resolver_flag")
    private Integer resolverFlag;

    /**
     * An Integer, so size must fit in 32 bits. 2147483647 parses, but 3000000000 makes Gson throw,
     * and the whole response then fails to parse.
     */
    @Expose
    @SerializedName("size")
    private Integer size;

    @Expose
    @SerializedName("source_id")
    private Integer sourceId;

    @Expose
    @SerializedName("source_url")
    private String sourceUrl;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("sub_url")
    private String subUrl;

    @Expose
    @SerializedName("supported_hosts_enabled")
    private Integer supportedHostsEnabled;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("video_sub_url")
    private String videoSubUrl;

    @Expose
    @SerializedName("vote_count")
    private Integer voteCount;

    /**
     * An Integer here, unlike Episode's String year. A quoted "7" reads as 7, but "7b" makes the
     * parse fail.
     */
    @Expose
    @SerializedName("year")
    private Integer year;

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

    public Integer getAdRequired() {
        return adRequired;
    }

    public String getAudioLanguage() {
        return audioLanguage;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getEmbedName() {
        return embedName;
    }

    /** The "embed" flag: 1 plays the link in the embed page. */
    public Integer getEmbedType() {
        return embed;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /** The "supported_hosts" flag: 1 resolves the link through HostPicker first. */
    public Integer getExternalType() {
        return supportedHosts;
    }

    public String getFile2Link() {
        return file2Link;
    }

    public String getHostName() {
        return hostName;
    }

    public Integer getHostType() {
        return hostType;
    }

    public Integer getKind() {
        return kind;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getLinkExtra() {
        return linkExtra;
    }

    public String getLinkOption() {
        return linkOption;
    }

    public String getLinkType() {
        return linkType;
    }

    public Integer getPlayType() {
        return playType;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public String getReferer() {
        return referer;
    }

    public Integer getResolverFlag() {
        return resolverFlag;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public Integer getSupportedHostsEnabled() {
        return supportedHostsEnabled;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoSubUrl() {
        return videoSubUrl;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    public Integer getYear() {
        return year;
    }

    /**
     * A whole-number field that the server does not send (here or in EpisodeVideo) reads as 0, as
     * in SettingsConfig: Gson keeps what this constructor sets for each key that its JSON lacks. So
     * a source without no_stream_download or status can be streamed and downloaded.
     */
    public EpisodeSource() {
        // Gson calls this no-argument constructor before it reads any key, so the zeroes are
        // already in place when fields are filled, and the walk also covers EpisodeVideo's drm.
        // For {"link":"a"}, drm, status and year read 0 and link reads "a". A key sent as JSON
        // null still replaces its 0 with null, because Gson assigns null to object-typed fields.
        ZeroDefaults.setWholeNumbers(this);
    }
}
