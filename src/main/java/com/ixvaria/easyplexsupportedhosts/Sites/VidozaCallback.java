/*
 * Parses the fetched page with Jsoup and turns every source element that has a src attribute into
 * one entry, labelled from its res attribute. Two or more elements give a multi-quality result,
 * and none give onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

/**
 * A vidoza embed page: each source element of its player, labelled by its res attribute (720
 * gives 720p) or, without one, Normal.
 */
public final class VidozaCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public VidozaCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        // The selector skips source elements without src, so every added entry has a URL attribute
        // present.
        for (Element source : Jsoup.parse(response).select("source[src]")) {
            String res = source.attr("res");
            VideoSources.addSource(source.attr("src"), res.isEmpty() ? "Normal" : res + "p", sources);
        }
        if (sources.isEmpty()) {
            listener.onError();
        } else {
            // Entries keep page order, and the flag is true only when at least two elements were
            // found.
            listener.onResult(sources, sources.size() > 1);
        }
    }

    @Override
    public void onError(ANError anError) {
        listener.onError();
    }
}
