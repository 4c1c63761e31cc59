/*
 * Resolves a page URL to its sources through a fixed source API endpoint. loadIplhdSources takes
 * the video id from the URL, requests api/source/ plus that id, and adds each entry of the JSON
 * data array through VideoSources.addSource. A non-empty list goes to listener.onResult with a
 * true flag. Each of these ends in listener.onError instead: a URL without an id, a failed
 * request, a reply without data, malformed JSON, or an empty list.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IplhdExtractor {

    public static void loadIplhdSources(String url, HostPickerItem listener) {
        // The video id follows "v/", "v=", "f/" or "f=" in the URL
        Pattern p = Pattern.compile("(v|f)(\\/|=)([^/&]+)(\\/|&)?");
        Matcher m = p.matcher(url);
        String id = null;
        if (m.find()) {
            // The id group stops at the next & or /, so later URL parts are not included.
            // "v/abc/" gives "abc", and "v=abc&t=1" gives "abc".
            id = m.group(3).replaceAll("&|/", "");
        }
        if (id != null) {
            // The id is appended as is, with no URL encoding.
            String newUrl = "https://iplhd.cyou/api/source/" + id;
            ANRequest.e req = new ANRequest.e<>(newUrl);
            new ANRequest<>(req).getAsString(new StringRequestListener() {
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
                                // A JSONException from any entry missing file or label discards
                                // the sources already collected.
                                com.nimbusds.jose.shaded.asm.VideoSources.addSource(jsonSource.getString("file"), jsonSource.getString("label"), result);
                            }
                        } else {
                            result = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result = null;
                    }
                    // An empty list counts as failure here, so an empty data array reaches onError
                    // as well. A non-empty list is passed on in reply order, unsorted.
                    if (result != null && !result.isEmpty()) {
                        listener.onResult(result, true);
                    } else {
                        listener.onError();
                    }
                }

                @Override
                public final void onError(ANError anError) {
                    listener.onError();
                }
            });
        } else {
            listener.onError();
        }

    }
}
