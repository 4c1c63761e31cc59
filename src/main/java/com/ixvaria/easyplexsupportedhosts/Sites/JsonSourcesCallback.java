/*
 * Reads sources from the video.sources array of a JSON object reply and adds each file and label
 * pair through VideoSources.addSource. The list is reported, sorted by VideoSources.sortByLabel,
 * with a true flag. Any missing key or malformed JSON sends the reply to listener.onError. Request
 * failures are logged with their message first.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class JsonSourcesCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public JsonSourcesCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        Timber.d("onResponse");
        JSONArray jsonSources;
        ArrayList<VideoSource> result = new ArrayList<>();
        try {
            jsonSources = new JSONObject(response).getJSONObject("video").getJSONArray("sources");
            for (int i = 0; i < jsonSources.length(); i++) {
                JSONObject jsonSource = jsonSources.getJSONObject(i);
                com.nimbusds.jose.shaded.asm.VideoSources.addSource(jsonSource.getString("file"), jsonSource.getString("label"), result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // jsonSources, not result, is the failure flag. A list partly filled before the
            // exception is thrown away, while an empty sources array still reaches onResult.
            jsonSources = null;
        }
        if (jsonSources != null) {
            listener.onResult(com.nimbusds.jose.shaded.asm.VideoSources.sortByLabel(result), true);
        } else {
            listener.onError();
        }
    }

    @Override
    public final void onError(ANError anError) {
        Timber.d("onError%s", anError.getMessage());
        listener.onError();
    }
}
