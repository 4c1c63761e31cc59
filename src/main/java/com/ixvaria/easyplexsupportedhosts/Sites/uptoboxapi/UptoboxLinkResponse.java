package com.ixvaria.easyplexsupportedhosts.Sites.uptoboxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The uptobox link API answer: a status code and, under "data", the download link of the file.
 */
public final class UptoboxLinkResponse {

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("dlLink")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
