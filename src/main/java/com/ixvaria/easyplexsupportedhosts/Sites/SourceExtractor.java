/*
 * Turns host responses into video sources. routeByHost matches substrings of the URL to pick a
 * response callback, then starts an asynchronous GET whose body goes to that callback. loadSources
 * parses a JSON list of sources, and extractFileUrl pulls a quoted "file" value from text. The
 * static fields are shared by every caller.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class SourceExtractor {
    public static String currentUrl;
    /**
     * routeByHost sets this to true on each call, before it chooses a callback.
     */
    public static boolean useAltSource;

    /**
     * Expects a JSON body with a "sources" array of objects, each holding "file" and "label". If
     * "sources" is missing or empty, or the JSON is malformed, the listener gets onError.
     */
    public static void loadSources(String str, HostPickerItem hostPickerItem) {
        ArrayList<VideoSource> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("sources")) {
                JSONArray jSONArray = jSONObject.getJSONArray("sources");
                // The listener is called once, after every entry has been added to the list.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // getString throws JSONException when an entry lacks "file" or "label". The
                    // catch below then sends onError, and any entries already parsed are dropped.
                    Timber.d("URL %s", jSONObject2.getString("file"));
                    Timber.d("LABEL %s", jSONObject2.getString("label"));
                    VideoSource videoSource = new VideoSource();
                    videoSource.label = jSONObject2.getString("label");
                    videoSource.url = "https:" + jSONObject2.getString("file");
                    arrayList.add(videoSource);
                }
            }
            if (arrayList.isEmpty()) {
                hostPickerItem.onError();
            } else {
                // This reports with true, where the single-address callbacks in this package pass
                // false.
                hostPickerItem.onResult(arrayList, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hostPickerItem.onError();
        }
    }

    public static String extractFileUrl(String str) {
        Matcher matcher = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", 8).matcher(str);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static void routeByHost(String str, HostPickerItem hostPickerItem) {
        useAltSource = true;
        // The first matching substring decides the callback, so the order matters: a URL
        // containing both "faselhd" and "bostream" goes to AutoSourceCallback. The request is
        // asynchronous, and this method returns at once, before any listener call.
        if (str.contains("faselhd")) {
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(str);
            new ANRequest<>(builder).getAsString(new AutoSourceCallback(hostPickerItem));
        } else if (str.contains("vps.putmovies.com")) {
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder2 = new ANRequest.GetRequestBuilder<>(str);
            // NestedUrlCallback receives the URL itself, and so do RedirectUrlCallback and
            // MultiHostCallback below.
            new ANRequest<>(builder2).getAsString(new NestedUrlCallback(str, hostPickerItem));
        } else if (str.contains("easyplayer")) {
            if (useAltSource) {
                Timber.d(str, new Object[0]);
                ANRequest.GetRequestBuilder builder3 = new ANRequest.GetRequestBuilder<>(str);
                new ANRequest<>(builder3).getAsString(new RedirectUrlCallback(str, hostPickerItem));
                return;
            }
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder4 = new ANRequest.GetRequestBuilder<>(str);
            new ANRequest<>(builder4).getAsString(new HttpsUrlCallback(hostPickerItem));
        } else if (str.contains("xkanga")) {
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder5 = new ANRequest.GetRequestBuilder<>(str);
            new ANRequest<>(builder5).getAsString(new FileUrlCallback(hostPickerItem));
        } else if (str.contains("bostream")) {
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder6 = new ANRequest.GetRequestBuilder<>(str);
            new ANRequest<>(builder6).getAsString(new JsonVideoCallback(hostPickerItem));
        } else {
            Timber.d(str, new Object[0]);
            ANRequest.GetRequestBuilder builder7 = new ANRequest.GetRequestBuilder<>(str);
            // Any URL matching none of the names above falls through to MultiHostCallback.
            new ANRequest<>(builder7).getAsString(new MultiHostCallback(str, hostPickerItem));
        }
    }
}
