/*
 * Reports the first non-empty quoted value after "src:" in a page as one "Normal" source. A page
 * without one, or a failed request, leads to onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class SrcAttributeCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public SrcAttributeCallback(HostPickerItem hostPickerItem) {
        this.listener = hostPickerItem;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList<VideoSource> arrayList = new ArrayList<>();
        Matcher matcher = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            Timber.d("URL IS :%s", group);
            VideoSource videoSource = new VideoSource();
            videoSource.label = "Normal";
            videoSource.url = group;
            arrayList.add(videoSource);
        }
        if (arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onResult(arrayList, false);
        }
    }

    @Override
    public final void onError(ANError anError) {
        this.listener.onError();
    }
}
