/*
 * Reads a JSON reply holding a "data" array of file/label objects and collects one source per
 * element through VideoSources.addSource. It reports the list, sorted by label, to the host-picker
 * callback with true, following DataArrayFallbackParser step for step.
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

public final class DataArrayParser implements StringRequestListener {
    public final HostPickerItem callback;

    public DataArrayParser(HostPickerItem callback) {
        this.callback = callback;
    }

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
                    // Timber.d logs each URL at debug level before the label is read.
                    Timber.d("URLS : " + videoUrl);
                    String quality = data.getString("label");
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(videoUrl, quality, videoSources);

                }
            } else {
                // Null marks "no data key", which differs from an empty list, and the check after
                // the try block turns it into onError.
                videoSources = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error midway, for example a third element without "label", also nulls the
            // list, so partial results are never reported.
            videoSources = null;
        }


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
