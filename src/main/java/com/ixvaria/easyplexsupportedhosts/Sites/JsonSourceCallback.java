/*
 * Handles a JSON source response by reading the data array of file and label entries into a list,
 * ordering it with VideoSources.sortByLabel, and passing it to listener.onResult with true. It
 * follows the same rules as HostSourceResolver.parseSources but parses inside the callback. A
 * missing data key, a JSON error or a failed request all end in listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSourceCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public JsonSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList sourceList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Without data the list is set to null, so an error is reported. An empty data array
            // instead keeps an empty list, which still reaches onResult.
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject obj = jSONArray.getJSONObject(i);
                    VideoSources.addSource(obj.getString("file"), obj.getString("label"), sourceList);
                }
            } else {
                sourceList = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Entries added before the failing element are discarded along with the list.
            sourceList = null;
        }
        if (sourceList != null) {
            this.listener.onResult(VideoSources.sortByLabel(sourceList), true);
        } else {
            this.listener.onError();
        }
    }

    @Override
    public void onError(ANError anError) {
        this.listener.onError();
    }
}
