/*
 * Finds the first single-quoted value after file: in a reply and reports it as one source labelled
 * Normal via VideoSources.addSource, with a false flag. No match or a failed request calls
 * listener.onError instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileRegexCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public FileRegexCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        // No space is allowed between file: and the quote, and the value ends at the next single
        // quote because escapes are not recognised.
        Matcher matcher = Pattern.compile("file:'([^']*)'", Pattern.MULTILINE).matcher(response);
        String fileUrl = matcher.find() ? matcher.group(1) : null;
        if (fileUrl != null) {
            ArrayList<VideoSource> result = new ArrayList<>();
            com.nimbusds.jose.shaded.asm.VideoSources.addSource(fileUrl, "Normal", result);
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
