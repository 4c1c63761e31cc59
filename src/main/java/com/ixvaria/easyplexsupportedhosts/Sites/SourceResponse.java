/*
 * Gson model of the JSON source reply, binding "result", "status", "msg", "server_time" and
 * "qualities" to fields; only the result map has a getter.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class SourceResponse {

    /**
     * Keyed by quality letter; QualityMapCallback reads getUrl from each value.
     */
    @SerializedName("result")
    @Expose
    private Map<String, QualityItem> result;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("qualities")
    @Expose
    private List<QualityItem> qualities;

    public Map<String, QualityItem> getResult() {
        return result;
    }
}
