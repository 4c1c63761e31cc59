/*
 * Parses a JSON string reply of the form {"data":[{"file":...,"label":...}, ...]} into video
 * sources. Each file and label pair goes through VideoSources.addSource, and the list is sorted by
 * VideoSources.sortByLabel and handed to the host-picker callback with true. A missing data key, a
 * malformed document or a network error all end in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import timber.log.Timber;

public final class DataArrayFallbackParser implements StringRequestListener {
    public final HostPickerItem callback;

    public DataArrayFallbackParser(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.has("data")) {
                JSONArray urlArray = responseJson.getJSONArray("data");
                // Every entry must carry both "file" and "label", because getString throws
                // JSONException if either is absent, and that throw discards every source
                // collected so far.
                for (int i = 0; i < urlArray.length(); i++) {
                    JSONObject data = urlArray.getJSONObject(i);
                    String videoUrl = data.getString("file");
                    Timber.d("URLS : " + videoUrl);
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


        // Only the null marker leads to onError, so a present but empty data array still reaches
        // onResult as an empty list.
        if (videoSources == null) {
            callback.onError();
        } else {
            callback.onResult(com.nimbusds.jose.shaded.asm.VideoSources.sortByLabel(videoSources), true);
        }
    }

    @Override
    public void onError(ANError androidNetworkingError) {
        callback.onError();
    }
}
