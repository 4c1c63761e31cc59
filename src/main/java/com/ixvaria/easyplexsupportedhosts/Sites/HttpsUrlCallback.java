/*
 * Builds an absolute address from the file URL found by SourceExtractor.extractFileUrl by
 * prefixing https:. It reports that address as one source labelled Normal with a false flag. A
 * failed request calls listener.onError.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;

import timber.log.Timber;

public final class HttpsUrlCallback implements StringRequestListener {
    public final HostPickerItem listener;

    public HttpsUrlCallback(HostPickerItem listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<VideoSource> result = new ArrayList<>();
        String url = "https:" + SourceExtractor.extractFileUrl(response).replace("\\/", "/");
        Timber.d("URL IS%s", url);
        VideoSource videoSource = new VideoSource();
        videoSource.label = "Normal";
        videoSource.url = url;
        result.add(videoSource);
        if (result.isEmpty()) {
            listener.onError();
        } else {
            listener.onResult(result, false);
        }
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
