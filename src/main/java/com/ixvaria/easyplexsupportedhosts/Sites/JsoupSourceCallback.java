/*
 * Called with an HTML page. It reports the collected sources, ordered by VideoSources.sortByLabel,
 * to listener.onResult with true, and reports listener.onError when nothing ends up in the list or
 * the request fails.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.nimbusds.jose.shaded.asm.VideoSources;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Collects source elements from an HTML page, passing each src with its label to VideoSources.addSource.
 */
public final class JsoupSourceCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public JsoupSourceCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String str) {
        ArrayList dlna = new ArrayList();
        Element document = Jsoup.parse(str);
        // The serialized HTML is checked for "<source" first, so the select query is skipped when
        // no such tag appears.
        if (document.html().contains("<source")) {
            for (Element source : document.select("source")) {
                if (source.hasAttr("src")) {
                    String src = source.attr("src");
                    // Jsoup's attr returns an empty string for a missing attribute, so a source
                    // without a label is passed with an empty label.
                    String label = source.attr("label");
                    VideoSources.addSource(src, label, dlna);
                }
            }
        }
        // The size is checked after addSource, so both a page without usable source tags and one
        // whose entries leave the list empty end in onError.
        if (dlna.size() == 0) {
            this.listener.onError();
            return;
        }
        HostPickerItem hostPickerItem = this.listener;
        hostPickerItem.onResult(VideoSources.sortByLabel(dlna), true);
    }

    @Override
    public void onError(ANError anError) {
        // The error message is printed to standard output before the listener is told.
        System.out.println(anError.getMessage());
        this.listener.onError();
    }
}
