package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * An ok.ru videoembed page: the player element's data-options JSON holds flashvars.metadata, a
 * JSON string whose "videos" array gives one URL per quality name (mobile, sd, hd, ...).
 */
public final class OkRuCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public OkRuCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        Element player = Jsoup.parse(response).selectFirst("[data-options]");
        try {
            if (player != null) {
                JSONObject options = new JSONObject(player.attr("data-options"));
                JSONObject metadata = new JSONObject(options.getJSONObject("flashvars").getString("metadata"));
                JSONArray videos = metadata.getJSONArray("videos");
                for (int i = 0; i < videos.length(); i++) {
                    JSONObject video = videos.getJSONObject(i);
                    VideoSources.addSource(video.getString("url"), video.getString("name"), sources);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sources.clear();
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(sources, true);
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
