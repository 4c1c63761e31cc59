/*
 * Holds a JSON reply mapped by Gson, where each field is filled from the key named in its
 * SerializedName annotation. Only result is read, through getResult; the other fields are stored
 * but have no getter.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ApiResponse {

    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("result")
    @Expose
    private QualityItem result;

    public final QualityItem getResult() {
        return result;
    }
}
