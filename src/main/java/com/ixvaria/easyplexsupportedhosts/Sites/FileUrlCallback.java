/*
 * Pulls the first double-quoted value after a bare file: key in a reply and passes it on as one
 * source labelled Normal with a false flag. Without a match, or when the request fails,
 * listener.onError is called.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileUrlCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public FileUrlCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        // Optional whitespace may follow the colon. Backslash escapes inside the value are stepped
        // over but left undecoded, so file: "a\/b" gives a\/b.
        Pattern p = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"",
                Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String fileUrl = null;
        if (m.find()) {
            fileUrl = m.group(1);
        }
        // The source is added only when a match is found. With no match the listener gets onError.
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = fileUrl;
        if (fileUrl != null) {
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
