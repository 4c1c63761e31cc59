/*
 * Holds the drm and link keys that EpisodeSource inherits. On its own it sets no defaults, so drm
 * is null when absent; inside an EpisodeSource, that subclass's constructor first sets drm to 0.
 */
package com.alnelix.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpisodeVideo {

    @Expose
    @SerializedName("drm")
    private Integer drm;

    /**
     * Keyed drm_license_uri, unlike the drm_licence_uri field that EpisodeSource declares.
     */
    @Expose
    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @Expose
    @SerializedName("drm_uuid")
    private String drmUuid;

    @Expose
    @SerializedName("link")
    private String link;

    public Integer getDrm() {
        return drm;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getLink() {
        return link;
    }
}
