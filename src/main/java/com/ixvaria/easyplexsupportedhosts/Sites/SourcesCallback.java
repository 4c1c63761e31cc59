/*
 * Reports the last https address on a page line that mentions "sources" as one "Normal" source, or
 * sends onError when no such line exists. Flag 8, Pattern.MULTILINE, does not let "." cross line
 * ends. So "sources", the address and its closing quote must all share one line.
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

public final class SourcesCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public SourcesCallback(HostPickerItem hostPickerItem) {
        this.listener = hostPickerItem;
    }

    @Override
    public final void onResponse(String str) {
        Matcher matcher = Pattern.compile(".*sources.*(https:.*)\".*", 8).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        if (group != null) {
            Timber.d(group, new Object[0]);
            ArrayList<VideoSource> arrayList = new ArrayList<>();
            com.nimbusds.jose.shaded.asm.VideoSources.addSource(group, "Normal", arrayList);
            this.listener.onResult(arrayList, false);
            return;
        }
        this.listener.onError();
    }

    /**
     * The failure is logged and the listener is told through onError.
     */
    @Override
    public final void onError(ANError anError) {
        Timber.d("Error : %s", anError.getMessage());
        this.listener.onError();
    }
}
