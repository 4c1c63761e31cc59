/*
 * Holds one subtitle row in either of two ways. Gson fills it from JSON through the no-argument
 * constructor, or the player builds one directly from an id, a language, a label and a url. The
 * getters return the fields as stored.
 */
package com.alnelix.data.model.substitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtitle2 {

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("download_link")
    private String downloadLink;

    @Expose
    @SerializedName("file")
    private String file;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("id")
    private String id;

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
    @SerializedName("source")
    private String source;

    /**
     * status is the only numeric field here, and it is boxed, so it is null when the JSON or the
     * four-argument constructor leaves it unset.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("zip_link")
    private String zipLink;

    /**
     * Gson uses this constructor, so each field starts null and takes only the keys present in the
     * JSON.
     */
    public Subtitle2() {
    }

    /**
     * A subtitle row built by the player from another one's id, language, label and url; the
     * language fills both of its language fields.
     */
    public Subtitle2(String id, String language, String label, String url) {
        this.id = id;
        this.language = language;
        // For example, new Subtitle2("7", "English", "English", url) answers "English" from both
        // getLang() and getLanguage().
        this.lang = language;
        this.label = label;
        // The fields this constructor does not set, including country, file, format, source,
        // status, type and zip_link, stay null on rows built this way.
        this.url = url;
    }

    public String getCountry() {
        return country;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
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

    public String getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipLink() {
        return zipLink;
    }
}
