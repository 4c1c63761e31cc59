package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class DownloadLinkCallback implements StringRequestListener {
    public final HostPickerItem listener;

    @Override
    public final void onResponse(String str) {
        // The href must be on the line directly after the aria-label attribute. A CRLF ending
        // between them prevents a match. The group stops at the first quote after href=",
        // so href="u" class="b" captures u.
        Matcher matcher = Pattern.compile("aria-label=\"Download file\"\\n.+href=\"([^\"]*)\"").matcher(str);
        if (matcher.find()) {
            Timber.d(android.support.v4.media.EpisodeAndTextHelpers.builderOf("URL is : ").append(matcher.group(1)).toString(), new Object[0]);
            ArrayList<VideoSource> arrayList = new ArrayList<>();
            com.nimbusds.jose.shaded.asm.VideoSources.addSource(matcher.group(1), "Normal", arrayList);
            this.listener.onResult(arrayList, false);
            return;
        }
        this.listener.onError();
    }

    public DownloadLinkCallback(HostPickerItem hostPickerItem) {
        this.listener = hostPickerItem;
    }

    @Override
    public final void onError(ANError anError) {
        this.listener.onError();
    }
}
