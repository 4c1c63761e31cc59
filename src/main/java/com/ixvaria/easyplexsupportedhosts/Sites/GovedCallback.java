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
 * A goved page: each source element of its video tag, labelled by its label attribute.
 */
public final class GovedCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public GovedCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<VideoSource> sources = new ArrayList<>();
        for (Element source : Jsoup.parse(response).select("video source[src]")) {
            String label = source.attr("label");
            VideoSources.addSource(source.attr("src"), label.isEmpty() ? "Normal" : label, sources);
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
