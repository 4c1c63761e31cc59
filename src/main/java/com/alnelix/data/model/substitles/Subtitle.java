/*
 * Holds one subtitle entry as Gson reads it from the server's JSON, each field bound to the key in
 * its annotation. The getters return the stored values as they are, and any key the JSON lacks
 * leaves its field null.
 */
package com.alnelix.data.model.substitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtitle {

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    /**
     * zip is a boxed Integer with no default, so code that unboxes it must handle null when the
     * key is missing. zip_link is a separate string key read on its own.
     */
    @Expose
    @SerializedName("zip")
    private Integer zip;

    @Expose
    @SerializedName("zip_link")
    private String zipLink;

    public String getFormat() {
        return format;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getZip() {
        return zip;
    }

    public String getZipLink() {
        return zipLink;
    }
}
