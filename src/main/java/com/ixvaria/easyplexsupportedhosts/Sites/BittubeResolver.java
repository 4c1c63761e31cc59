package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * bittube watch and embed pages: the video id is read from the URL and the host's video API
 * answers with a "files" array; each file's fileUrl becomes a source labelled by its resolution.
 */
public final class BittubeResolver {

    public static void resolve(String url, HostPickerItem listener) {
        Matcher matcher = Pattern.compile("videos\\/(?:watch|embed)\\/([^\\/?#]+)").matcher(url);
        if (!matcher.find()) {
            listener.onError();
            return;
        }
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>("https://bittube.video/api/v1/videos/" + matcher.group(1));
        new ANRequest<>(builder).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                try {
                    JSONArray files = new JSONObject(response).getJSONArray("files");
                    for (int i = 0; i < files.length(); i++) {
                        JSONObject file = files.getJSONObject(i);
                        VideoSources.addSource(file.getString("fileUrl"), file.getJSONObject("resolution").getString("label"), sources);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    sources.clear();
                }
                if (sources.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onResult(sources, sources.size() > 1);
                }
            }

            @Override
            public void onError(ANError anError) {
                listener.onError();
            }
        });
    }
}
