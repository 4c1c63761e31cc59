/*
 * Reads a JSON object reply whose data array lists sources with file and label keys and adds each
 * through VideoSources.addSource. The list is then reported, sorted by VideoSources.sortByLabel,
 * with a true flag. A missing data key or any JSONException drops the whole list and calls
 * listener.onError. That includes an entry that lacks file or label.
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

public final class DataArrayCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public DataArrayCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        JSONArray jsonSources;
        try {
            JSONObject jObject = new JSONObject(response);
            if (jObject.has("data")) {
                jsonSources = jObject.getJSONArray("data");
                for (int i = 0; i < jsonSources.length(); i++) {
                    JSONObject jsonSource = jsonSources.getJSONObject(i);

                    String test = "URL is :" + jsonSource.getString("file");
                    Timber.d(test);
                    com.nimbusds.jose.shaded.asm.VideoSources.addSource(jsonSource.getString("file"), jsonSource.getString("label"), result);
                }
            } else {
                // Null marks failure here, so an object without data reaches onError. An empty
                // data array is not a failure and still reaches onResult.
                result = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Sources added before the exception are discarded with the list.
            result = null;
        }
        if (result != null) {
            listener.onResult(com.nimbusds.jose.shaded.asm.VideoSources.sortByLabel(result), true);
        } else {
            listener.onError();
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
