/*
 * Works like Mp4FileCallback but is keyed on src: with an m3u8 ending. The first quoted src value
 * ending in any character plus m3u8 becomes a source labelled Normal and is sent to
 * listener.onResult with false. No match, or a request error, goes to listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SrcM3u8Callback implements StringRequestListener {
    public final HostPickerItem listener;

    public SrcM3u8Callback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList dlna = new ArrayList();
        // Escaped characters such as \" stay inside the group, so the match runs to the first
        // unescaped quote. Flag 8 is Pattern.MULTILINE.
        Matcher matcher = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", 8).matcher(str);
        // Only the first match is kept, so for src: "x/a.m3u8" the URL is x/a.m3u8.
        String url = matcher.find() ? matcher.group(1) : null;
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        // An entry is added only when a source matched, so onError runs when
        // nothing matched.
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
