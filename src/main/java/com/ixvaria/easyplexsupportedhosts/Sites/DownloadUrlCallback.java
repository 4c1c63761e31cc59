/*
 * Pulls the first downloadUrl string value out of a reply and reports it as a single source
 * labelled Normal with a false flag. The match is textual, so the reply need not be valid JSON. No
 * match or a failed request calls listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadUrlCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public DownloadUrlCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        // The lazy group ends at the next quote character, and no whitespace is allowed between
        // the colon and the opening quote.
        Pattern p = Pattern.compile("downloadUrl\":\"(.*?)\"",
                Pattern.MULTILINE);
        Matcher m = p.matcher(response);
        String url = null;
        if (m.find()) {
            url = m.group(1);
        }

        // result stays null unless a URL was found, and that null selects the error path below.
        ArrayList<VideoSource> result = null;
        if (url != null) {
            result = new ArrayList<>();
            VideoSource videoSource = new VideoSource();
            videoSource.url = url;
            videoSource.label = "Normal";
            result.add(videoSource);
        }
        if (result != null) {
            listener.onResult(result, false);
        } else {
            listener.onError();
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
