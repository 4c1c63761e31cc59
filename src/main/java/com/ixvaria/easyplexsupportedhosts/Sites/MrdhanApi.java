/*
 * Turns a share URL into playable sources by extracting the stream id with a regex and
 * asynchronously requesting the host's JSON source API for that id. Each "data" element's file and
 * label go through VideoSources.addSource, and the list reaches the host-picker callback with
 * true. An unmatched URL fails at once, while a network error, a missing "data" key, an element
 * lacking "file" or "label", or an empty array all surface as onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class MrdhanApi {

    public static void resolveSource(String url, HostPickerItem callback) {
        Pattern p = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
        Matcher m = p.matcher(url);
        // Group 3 is everything after the first "v/", "v=", "f/" or "f=", with "&" and "/"
        // removed; for example, "f=xyz/" becomes "xyz".
        String streamId = m.find() ? m.group(3).replaceAll("&|/", "") : null;
        if (streamId != null) {
            String mrdhenApiUrl = androidx.appcompat.MiscHelpers.concat("https://mrdhan.com/api/source/", streamId);

            ANRequest.e request = new ANRequest.e<>(mrdhenApiUrl);
            ANRequest anRequest = new ANRequest<>(request);
            // Results arrive through this listener rather than as a return value.
            anRequest.getAsString(new StringRequestListener() {
                @Override
                public void onResponse(String response) {
                    ArrayList<VideoSource> videoSources = new ArrayList<>();
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        if (responseJson.has("data")) {
                            JSONArray urlArray = responseJson.getJSONArray("data");
                            for (int i = 0; i < urlArray.length(); i++) {
                                JSONObject data = urlArray.getJSONObject(i);
                                String videoUrl = data.getString("file");
                                String quality = data.getString("label");
                                com.nimbusds.jose.shaded.asm.VideoSources.addSource(videoUrl, quality, videoSources);
                            }

                        } else {
                            videoSources = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Any JSONException, even on the last element, drops every source gathered
                        // so far.
                        videoSources = null;
                    }

                    // An empty data array also counts as failure.
                    if (videoSources == null || videoSources.isEmpty()) {
                        callback.onError();
                    } else {
                        callback.onResult(videoSources, true);
                    }
                }

                @Override
                public void onError(ANError androidNetworkingError) {
                    callback.onError();
                }
            });
        } else {
            callback.onError();
        }
    }
}
