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
