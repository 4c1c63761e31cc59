/*
 * Resolves an embed URL to video sources in two steps. resolveSources takes a video id from the
 * URL, picks an API base by the first host substring the URL contains, and requests that base
 * followed by the id as a string. parseSources then reads the response's data array of file and
 * label pairs. Each request callback turns a null parse result or a network error into
 * listener.onError, and otherwise hands the list, ordered by VideoSources.sortByLabel, to
 * listener.onResult with true. The class holds no state, and resolveSources returns before any
 * response arrives.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class HostSourceResolver {
    /**
     * Returns the entries of data as file and label pairs, or null when the JSON has no data key
     * or cannot be read. An empty data array gives an empty, non-null list, which callers still
     * pass to onResult.
     */
    public static final ArrayList parseSources(String str) {
        try {
            // Any JSONException, for example from an element lacking file or label, returns null
            // and discards the entries already added.
            ArrayList sourceList = new ArrayList();
            JSONObject jSONObject = new JSONObject(str);
            // Without a data key the result is null, so callers report an error rather than an
            // empty result.
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = jSONArray.getJSONObject(i);
                    String message = "URLS : " + obj.getString("file");
                    Object[] args = new Object[0];
                    // Each file value is logged at debug level, once per element, before the pair
                    // is passed on.
                    Timber.d(message, args);
                    VideoSources.addSource(obj.getString("file"), obj.getString("label"), sourceList);
                }
                return sourceList;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception is printed and swallowed, so callers see only null.
            return null;
        }
    }

    /**
     * Reports only through listener. When no id is found it calls onError at once; otherwise the
     * result comes later from the request callback. The host substrings are searched anywhere in
     * str, not only in its host part.
     */
    public static final void resolveSources(String str, final HostPickerItem listener) {
        // the video id follows "v/" or "f=" style segments of the embed URL
        Matcher matcher = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(str);
        String videoId = null;
        // find() takes the leftmost place in str where v or f is followed by / or =.
        if (matcher.find()) {
            // Group 3 is greedy, so it runs to the end of the line and the optional trailing group
            // matches empty. For "…/f/ab12/" group 3 is "ab12/", and the id becomes "ab12".
            String group = matcher.group(3);
            // Every & and / in the group is removed, not only a trailing one, so "f=ab12&x=1"
            // yields "ab12x=1". A group made only of separators gives an empty id, which is still
            // non-null and is requested.
            videoId = group.replaceAll("&|/", "");
        }
        // A null id means no request is made; the final else reports the error directly.
        if (videoId != null) {
            // In this else-if chain the first substring found decides the API base, so a str
            // holding two of them takes the earlier branch. The contains checks are
            // case-sensitive.
            if (str.contains("oracleclouds")) {
                // The id is appended to this branch's fixed API base through MiscHelpers.concat.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://oracleclouds.live/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                // getAsString sends the request and later calls back into the anonymous listener;
                // resolveSources does not wait for it.
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // A null from parseSources, caused by a missing data key or unreadable
                        // JSON, becomes onError. An empty list still goes to onResult.
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            // true is passed with the sorted list in every branch here, whereas
                            // the single-URL callbacks in this package pass false.
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Transport and HTTP failures go straight to onError; the ANError details
                        // are not used.
                        listener.onError();
                    }
                });
            } else if (str.contains("diampokusy")) {
                // Same request and response handling as the branch above, with only the base
                // string changed. listener is declared final so each anonymous callback can
                // capture it.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://diampokusy.com/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("mycineplay")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://mycineplay.co/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("manasx")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://manasx.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("kotakajair")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://kotakajair.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("suzihaza")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://suzihaza.com/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("psadns")) {
                // Each remaining branch repeats this pattern. A new host's contains check must
                // come before any broader substring that shares its text, because the first match
                // wins.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://psadns.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("pp-dns")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://pp-dns.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("ll-dns")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://ll-dns.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("ff-dns")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://ff-dns.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("otcplay")) {
                // Every branch parses its response with the same parseSources, so a host whose API
                // does not return data with file and label entries ends in onError.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://otcplay.fun/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("kawaiifansub")) {
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://kawaiifansub.com/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else if (str.contains("mifilm")) {
                // The last named check, reached only when none of the earlier substrings occur in
                // str.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://mifilm.xyz/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        listener.onError();
                    }
                });
            } else {
                // A str with an id but none of the listed substrings is sent to this default base,
                // so an unknown host still makes a request instead of failing early.
                String apiUrl = androidx.appcompat.MiscHelpers.concat("https://diasfem.com/api/source/", videoId);
                ANRequest.e requestBuilder = new ANRequest.e<>(apiUrl);
                new ANRequest<>(requestBuilder).getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList parseSources = HostSourceResolver.parseSources(response);
                        if (parseSources != null) {
                            listener.onResult(VideoSources.sortByLabel(parseSources), true);
                        } else {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure on the default base is reported the same way as on the
                        // named ones.
                        listener.onError();
                    }
                });
            }
        } else {
            // Reached when the pattern does not match; onError is then called synchronously,
            // before resolveSources returns.
            listener.onError();
        }
    }
}
