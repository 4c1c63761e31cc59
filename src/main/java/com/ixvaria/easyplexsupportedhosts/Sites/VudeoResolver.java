/*
 * Fetches the player page itself. resolve sends a GET with a fixed desktop browser user agent. The
 * anonymous listener then cuts the bracketed sources list out of the answer and adds one source
 * per quoted URL in it. Finally it reports them to the HostPickerItem, flagged as multi-quality
 * when there are two or more.
 */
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

import timber.log.Timber;

/**
 * vudeo, vidlox and their mirrors: the player page lists its files as sources: ["url", ...]. Each
 * URL becomes one source, labelled by its kind (HLS for m3u8, else Normal).
 */
public final class VudeoResolver {

    public static void resolve(String url, HostPickerItem listener) {
        Timber.d(url);
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder<>(url);
        builder.k = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";
        new ANRequest<>(builder).getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                ArrayList<VideoSource> sources = new ArrayList<>();
                // Only the first sources: [...] block is read. For example, sources:
                // ["https:\/\/h\/a.m3u8","https:\/\/h\/b.mp4"] gives group 1 holding both quoted
                // URLs.
                Matcher list = Pattern.compile("sources:\\s*\\[([^\\]]*)\\]").matcher(response);
                if (list.find()) {
                    Matcher file = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"").matcher(list.group(1));
                    while (file.find()) {
                        String src = file.group(1).replace("\\/", "/");
                        VideoSources.addSource(src, src.contains(".m3u8") ? "HLS" : "Normal", sources);
                    }
                }
                if (sources.isEmpty()) {
                    listener.onError();
                } else {
                    listener.onResult(sources, sources.size() > 1);
                }
            }

            @Override
            public void onError(ANError anError) {
                // A failed request reports onError just as a page without sources does.
                listener.onError();
            }
        });
    }
}
