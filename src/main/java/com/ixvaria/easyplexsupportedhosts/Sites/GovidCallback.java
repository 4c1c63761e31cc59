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
 * A govid embed page: each file and label pair of its sources list becomes a source.
 */
public final class GovidCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public GovidCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"\\s*,\\s*label:\\s*\"([^\"]*)\"").matcher(response);
        while (matcher.find()) {
            VideoSources.addSource(matcher.group(1), matcher.group(2), sources);
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(sources, sources.size() > 1);
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
