/*
 * Turns a string reply into at most one playable source labelled Auto. onResponse finds the first
 * quoted value after a file" key and passes a one-item list to the HostPickerItem listener with a
 * false flag. No match and a failed request both end in listener.onError, so each reply leads to
 * exactly one listener call.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AutoSourceCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public AutoSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        // The capture allows backslash-escaped characters, so an escaped quote inside the value
        // does not end it; escapes such as \/ are kept as written, not decoded.
        Pattern p = Pattern.compile("file\":\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
                Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String url = null;
        if (m.find()) {
            url = m.group(1);
        }

        // A source is added only when a match is found. With no match the listener gets onError.
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Auto";
        videoSource.url = url;

        if (url != null) {
            result.add(videoSource);
        }
        if (result.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(result, false);
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
