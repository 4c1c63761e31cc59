/*
 * Passes the first quoted file value of a fetched page to the HostPickerItem as one Normal source.
 * It reports onError when the page has none or the request failed.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;


import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * vidmoly's player page: the first file value of its sources list, an HLS playlist.
 */
public final class VidmolyCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public VidmolyCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // Escaped characters stay in the match, so an escaped quote does not cut the value short.
        // The captured text is kept as found, \/ included.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"").matcher(response);
        if (matcher.find()) {
            VideoSources.addSource(matcher.group(1), "Normal", sources);
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            // Only one find runs, so sources.size() > 1 is false whenever this branch is reached.
            listener.onResult(sources, sources.size() > 1);
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
