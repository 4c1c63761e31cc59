/*
 * Scans a fetched page with SystemUtils.extractDownloadLink twice: once with false, for a source
 * labelled "SD", and once with true, for one labelled "HD". Whatever was found goes to the
 * host-picker callback with true.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import java.util.ArrayList;

import com.alnelix.ui.downloadmanager.core.system.SystemUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

public final class DownloadSourceResolver implements StringRequestListener {
    public final HostPickerItem callback;


    public DownloadSourceResolver(HostPickerItem callback) {
        this.callback = callback;
    }


    @Override
    public void onResponse(String response) {
        // The list stays null until a link is found, so it is created lazily; when both calls
        // succeed it holds SD first, then HD.
        ArrayList<VideoSource> videoSources = null;

        String videoSource = SystemUtils.extractDownloadLink(response, false);
        if (videoSource != null) {
            videoSources = new ArrayList<>();
            com.nimbusds.jose.shaded.asm.VideoSources.addSource(videoSource, "SD", videoSources);
        }

        String videoSourceHD = SystemUtils.extractDownloadLink(response, true);
        if (videoSourceHD != null) {
            if (videoSources == null) {
                videoSources = new ArrayList<>();
            }
            com.nimbusds.jose.shaded.asm.VideoSources.addSource(videoSourceHD, "HD", videoSources);
        }

        // Null here means neither call returned a link, and that becomes onError.
        if (videoSources == null || videoSources.isEmpty()) {
            callback.onError();
        } else {
            callback.onResult(videoSources, true);
        }
    }


    @Override
    public void onError(ANError androidNetworkingError) {
        callback.onError();
    }


}
