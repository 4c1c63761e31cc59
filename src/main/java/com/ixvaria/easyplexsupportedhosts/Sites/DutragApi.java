/*
 * Resolves a share link in two steps. A regex pulls the stream id out of the page URL, then an
 * asynchronous GET to the host's /api/source/ endpoint for that id returns JSON whose "data" array
 * of file/label objects becomes the video sources. The list goes to the host-picker callback
 * unsorted with true; an unmatched URL, a network error, a missing or empty data array, or any
 * JSON parse failure gives onError instead.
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

public final class DutragApi {

    public static void resolveSource(String url, HostPickerItem callback) {
        Pattern p = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
        Matcher m = p.matcher(url);
        String streamId = m.find() ? m.group(3).replaceAll("&|/", "") : null;

        // When there is no id, no request is made and onError is called at once.
        if (streamId != null) {
            String dutragApiUrl = androidx.appcompat.MiscHelpers.concat("https://dutrag.com/api/source/", streamId);

            ANRequest.e request = new ANRequest.e<>(dutragApiUrl);
            ANRequest anRequest = new ANRequest<>(request);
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
                        videoSources = null;
                    }

                    // Unlike the listener classes here, this treats an empty list as an error too,
                    // and it passes the sources on unsorted.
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
