/*
 * Finds the first quoted URL under a fixed CDN prefix in a page and reports it as a single
 * "Normal" source with false. A page without such a URL, or a failed request, ends in onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class KCdnResolver implements StringRequestListener {
    public final HostPickerItem callback;

    public KCdnResolver(HostPickerItem callback) {
        this.callback = callback;
    }

    
    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        // The lazy group stops at the first closing quote after the prefix and captures only the
        // path, which is why the prefix is joined back on below. For a quoted URL with /v/a.mp4
        // after the prefix, group 1 is v/a.mp4.
        Matcher urlMatcher = Pattern.compile("\"https://cdn3.k-cdn.online/(.*?)\"", Pattern.MULTILINE).matcher(response);
        String urlMatch = urlMatcher.find() ? urlMatcher.group(1) : null;
        // Returning here means no source is built from a null path.
        if (urlMatch == null) { callback.onError(); return; }
        String url = androidx.appcompat.MiscHelpers.concat("https://cdn3.k-cdn.online/", urlMatch);
        VideoSource source = new VideoSource();
        source.label = "Normal";
        source.url = url;
        videoSources.add(source);
        if (videoSources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(videoSources, false);
        }
    }

    
    @Override
    public void onError(ANError androidNetworkingError) {
        callback.onError();
    }
}
