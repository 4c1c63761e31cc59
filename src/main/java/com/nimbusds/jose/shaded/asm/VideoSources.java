package com.nimbusds.jose.shaded.asm;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's own helpers for the host extractors.
 */
public final class VideoSources {

    /** Adds one source with the given url and label to list. */
    public static void addSource(String url, String label, ArrayList<VideoSource> list) {
        VideoSource source = new VideoSource();
        source.label = label;
        source.url = url;
        list.add(source);
    }

    /** Orders the sources by their labels (VideoSource's order) and returns the same list. */
    @SuppressWarnings("unchecked")
    public static ArrayList<VideoSource> sortByLabel(ArrayList<VideoSource> list) {
        Collections.sort(list);
        return list;
    }

    /** Scheme and host of url, such as https://host.net, without a trailing slash. */
    public static String schemeAndHost(String url) {
        URI uri = URI.create(url);
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
