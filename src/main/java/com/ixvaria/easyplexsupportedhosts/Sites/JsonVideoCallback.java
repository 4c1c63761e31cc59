/*
 * Reads a JSON object whose "video" array lists entries with link and server fields, collects them
 * through VideoSources.addSource with the server as label, and hands the list through sortByLabel
 * to the listener with true as the second argument.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonVideoCallback implements StringRequestListener {

  public final HostPickerItem listener;

  @Override
  public void onResponse(String response) {
    ArrayList<VideoSource> sources = null;

    try {
      JSONObject jso = new JSONObject(response);

      if (jso.has("video")) {
        JSONArray items = jso.getJSONArray("video");
        sources = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
          JSONObject obj = items.getJSONObject(i);
          String src = obj.getString("link");
          String label = obj.getString("server");
          VideoSources.addSource(src, label, sources);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // Discarding partial results means one bad entry fails the whole reply.
      sources = null;
    }

    // A missing "video" key or any malformed entry gives onError, but an empty "video" array still
    // reaches onResult.
    if (sources != null) {
      listener.onResult(VideoSources.sortByLabel(sources), true);
    } else {
      listener.onError();
    }
  }

  @Override
  public void onError(ANError anError) {
    listener.onError();
  }

  public JsonVideoCallback(HostPickerItem listener) {
    this.listener = listener;
  }
}
