/*
 * Holds one playable stream as Gson reads it from the server's JSON, each field bound to the
 * snake_case key in its annotation. The getters return the stored values unchanged. When a
 * MediaStream itself is built, any key the JSON lacks leaves its field null.
 */
package com.alnelix.data.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaStream {

    /**
     * drm and hls are boxed Integers, so code that unboxes them must handle null unless the object
     * is a StreamLink, whose constructor zeroes them first.
     */
    @Expose
    @SerializedName("drm")
    private Integer drm;

    @Expose
    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    /**
     * drm_license_uri and drm_license_url are separate keys, each kept in its own field.
     */
    @Expose
    @SerializedName("drm_license_url")
    private String drmLicenseUrl;

    @Expose
    @SerializedName("drm_uuid")
    private String drmUuid;

    @Expose
    @SerializedName("hls")
    private Integer hls;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("server")
    private String server;

    public Integer getDrm() {
        return drm;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmLicenseUrl() {
        return drmLicenseUrl;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public Integer getHls() {
        return hls;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }
}
