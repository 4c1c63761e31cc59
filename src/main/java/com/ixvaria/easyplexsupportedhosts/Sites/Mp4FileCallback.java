/*
 * Pulls one MP4 address out of a page. The first quoted file value ending in any character
 * followed by mp4, with backslash escapes allowed inside the quotes, becomes a single source
 * labelled Normal. The one-item list goes to listener.onResult with false.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class Mp4FileCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public Mp4FileCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList dlna = new ArrayList();
        // Flag 8 is Pattern.MULTILINE. Only the first match is used, so for file: "a/b.mp4" the
        // URL is a/b.mp4 and later file entries are ignored.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", 8).matcher(str);
        String url = matcher.find() ? matcher.group(1) : null;
        // The URL, possibly null, is logged; a source is added only when a URL was
        // found, so onError runs when the request fails or no URL matches.
        Timber.d("URI %s", url);
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        // The pattern needs at least four characters before the closing quote, so a found URL is
        // never empty and null is the only missing case.
        if (url != null) {
            dlna.add(videoSource);
        }
        if (dlna.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onResult(dlna, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        this.listener.onError();
    }
}
