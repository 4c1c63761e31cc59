package com.ixvaria.easyplexsupportedhosts.Sites.youtube;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the converter to analyse a YouTube watch URL. The JSON answer holds "vid" and, under
 * links.mp4, one {q, k} entry per quality.
 */
public final class YoutubeRequest2 extends StringRequest {
    /** The converter's site: the setting "ixvaria.converter" (a system property), by default its own address. */
    public static final String CONVERTER_URL = System.getProperty("ixvaria.converter", "https://www.y2mate.com/");
    public static final String ANALYZE_URL = CONVERTER_URL + "mates/analyzeV2/ajax";

    public final String videoUrl;

    public YoutubeRequest2(Response.Listener<String> listener, Response.ErrorListener errorListener, String videoUrl) {
        super(Request.Method.POST, ANALYZE_URL, listener, errorListener);
        this.videoUrl = videoUrl;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("k_query", videoUrl);
        params.put("k_page", "home");
        params.put("hl", "en");
        params.put("q_auto", "0");
        return params;
    }
}
