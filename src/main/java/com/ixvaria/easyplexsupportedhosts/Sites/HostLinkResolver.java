/*
 * Extracts one stream address from a host page, choosing the extraction by which host name the
 * request URL contains. vidshar and any other host look for a "file:" .m3u8 address, vadbom,
 * vidbam and anavidz look for a "file:" .mp4 address, and voe looks for any text ending in .m3u8.
 * The url field is used only for this choice. The page itself arrives in onResponse, and request
 * failures go straight to the listener's onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HostLinkResolver implements StringRequestListener {
    public final String url;
    public final HostPickerItem listener;

    public HostLinkResolver(String str, HostPickerItem hostPickerItem) {
        this.url = str;
        this.listener = hostPickerItem;
    }

    /**
     * Every branch reports one source labelled "Normal", or an error when the page has no match.
     */
    @Override
    public final void onResponse(String str) {
        // The checks run in this order and the first substring hit wins, so a URL containing both
        // "voe" and "vidbam" takes the voe branch. Matching is case-sensitive and can hit anywhere
        // in the URL, including the path.
        if (this.url.contains("vidshar")) {
            ArrayList<VideoSource> arrayList = new ArrayList<>();
            String extractM3u8Url = FileUrlExtractor.extractM3u8Url(str);
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = extractM3u8Url;
            // The VideoSource is built either way but is added only when an address was found, so
            // a page without one leaves the list empty and leads to onError.
            if (extractM3u8Url != null) arrayList.add(videoSource);
            if (arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList, false);
            }
        } else if (this.url.contains("vadbom")) {
            ArrayList<VideoSource> arrayList2 = new ArrayList<>();
            String extractMp4Url = FileUrlExtractor.extractMp4Url(str);
            VideoSource videoSource2 = new VideoSource();
            videoSource2.label = "Normal";
            videoSource2.url = extractMp4Url;
            if (extractMp4Url != null) arrayList2.add(videoSource2);
            if (arrayList2.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList2, false);
            }
        } else if (this.url.contains("voe")) {
            ArrayList<VideoSource> arrayList3 = new ArrayList<>();
            Matcher matcher = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", 8).matcher(str);
            String group = matcher.find() ? matcher.group(0) : null;
            VideoSource videoSource3 = new VideoSource();
            videoSource3.label = "Normal";
            videoSource3.url = group;
            if (group != null) arrayList3.add(videoSource3);
            if (arrayList3.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList3, false);
            }
        } else if (this.url.contains("vidbam")) {
            ArrayList<VideoSource> arrayList4 = new ArrayList<>();
            String extractMp4Url2 = FileUrlExtractor.extractMp4Url(str);
            VideoSource videoSource4 = new VideoSource();
            videoSource4.label = "Normal";
            videoSource4.url = extractMp4Url2;
            if (extractMp4Url2 != null) arrayList4.add(videoSource4);
            if (arrayList4.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList4, false);
            }
        } else if (this.url.contains("anavidz")) {
            ArrayList<VideoSource> arrayList5 = new ArrayList<>();
            String extractMp4Url3 = FileUrlExtractor.extractMp4Url(str);
            VideoSource videoSource5 = new VideoSource();
            videoSource5.label = "Normal";
            videoSource5.url = extractMp4Url3;
            if (extractMp4Url3 != null) arrayList5.add(videoSource5);
            if (arrayList5.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList5, false);
            }
        } else {
            // Any other URL gets the same .m3u8 extraction as vidshar.
            ArrayList<VideoSource> arrayList6 = new ArrayList<>();
            String extractM3u8Url2 = FileUrlExtractor.extractM3u8Url(str);
            VideoSource videoSource6 = new VideoSource();
            videoSource6.label = "Normal";
            videoSource6.url = extractM3u8Url2;
            if (extractM3u8Url2 != null) arrayList6.add(videoSource6);
            if (arrayList6.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onResult(arrayList6, false);
            }
        }
    }

    @Override
    public final void onError(ANError anError) {
        this.listener.onError();
    }
}
