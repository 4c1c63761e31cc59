/*
 * Finds the first file: "..." assignment in a fetched page and reports its quoted value,
 * unchanged, as one "Normal" source with false. If there is no such assignment, or the request
 * failed, onError is called.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class FileUrlResolver implements StringRequestListener {
    public final HostPickerItem callback;

    public FileUrlResolver(HostPickerItem callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> videoSources = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(response);
        String matchedUrl = matcher.find() ? matcher.group(1) : null;
        VideoSource source = new VideoSource();
        source.label = "Normal";
        source.url = matchedUrl;
        if (matchedUrl != null) {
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
