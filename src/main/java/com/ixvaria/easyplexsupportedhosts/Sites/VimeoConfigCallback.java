/*
 * Parses a Vimeo player config reply with Gson. Each entry of request.files.progressive becomes a
 * source, labelled with the entry's quality and using its url. A non-empty list goes to
 * listener.onResult with a true flag. A malformed reply, a missing path or an empty array calls
 * listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class VimeoConfigCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public VimeoConfigCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        Gson gson = new Gson();
        // A non-JSON body or a missing key along request.files.progressive is reported through
        // onError.
        JsonArray array;
        try {
            // String.valueOf turns a null response into the text null, for which Gson returns
            // null. The NullPointerException that follows is a RuntimeException and is caught
            // below, like a JsonSyntaxException or an IllegalStateException from the getAs calls.
            JsonObject config = gson.fromJson(String.valueOf(response), JsonObject.class);
            array = config.get("request").getAsJsonObject()
                    .get("files").getAsJsonObject()
                    .get("progressive").getAsJsonArray();
        } catch (RuntimeException e) {
            listener.onError();
            return;
        }
        // The list keeps the order of the progressive array; no sorting is applied.
        for (JsonElement element : array) {
            JsonObject item = element.getAsJsonObject();
            String quality =
                    item.get("quality").getAsString();
            String url = item.get("url").getAsString();
            VideoSource videoSource = new VideoSource();
            videoSource.label = quality;
            videoSource.url = url;
            result.add(videoSource);
        }

        if (result.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(result, true);
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
