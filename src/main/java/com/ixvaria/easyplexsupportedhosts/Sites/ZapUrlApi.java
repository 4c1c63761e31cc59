/*
 * Resolves a share link by pulling a stream id from its path or query with a regex, then
 * asynchronously fetching the host's /api/source/ JSON for that id. Each "data" entry's "file" and
 * "label" become a video source through VideoSources.addSource. On success the unsorted list goes
 * to the host-picker callback with true; an unmatched URL, a failed request, a missing or empty
 * "data" array, or malformed JSON all lead to onError.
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

public final class ZapUrlApi {

    public static void resolveSource(String url, HostPickerItem callback) {
        Pattern p = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?");
        Matcher m = p.matcher(url);
        // The replaceAll removes separators that the greedy group swallowed: in ".../v=abc/",
        // group 3 is "abc/" and the id becomes "abc".
        String streamId = m.find() ? m.group(3).replaceAll("&|/", "") : null;

        // Null means the pattern found no "v" or "f" followed by "/" or "=", so no request is
        // sent.
        if (streamId != null) {
            String zapurlApiUrl = androidx.appcompat.MiscHelpers.concat("https://zapurl.xyz/api/source/", streamId);

            ANRequest.e request = new ANRequest.e<>(zapurlApiUrl);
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

                    // Both the null marker, set when "data" is absent or parsing fails, and an
                    // empty array lead to onError.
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
