/*
 * Takes the first double-quoted string in a text reply as the video URL, turns JSON-escaped "\/"
 * back into "/", and reports it as a single "Normal" source with false. If there is no quoted
 * string, or the request fails, onError is called.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class EscapedUrlResolver implements StringRequestListener {
    public final HostPickerItem callback;

    public EscapedUrlResolver(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        Matcher matcher = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(response);
        String url = matcher.find() ? matcher.group(1) : null;
        if (url != null) {
            // Unescape JSON-escaped slashes
            String realUrl = url.replace("\\/", "/");

            VideoSource source = new VideoSource();
            source.label = "Normal";
            source.url = realUrl;
            videoSources.add(source);
        }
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
