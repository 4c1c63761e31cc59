package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the converter for the download link of one quality: the key of that quality and the video
 * id. The JSON answer holds the link under "dlink".
 */
public final class YoutubeRequest extends StringRequest {
    public static final String CONVERT_URL = YoutubeRequest2.CONVERTER_URL + "mates/convertV2/index";

    public final String key;
    public final String videoId;

    public YoutubeRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String key, String videoId) {
        super(Request.Method.POST, CONVERT_URL, listener, errorListener);
        this.key = key;
        this.videoId = videoId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("vid", videoId);
        params.put("k", key);
        return params;
    }
}
