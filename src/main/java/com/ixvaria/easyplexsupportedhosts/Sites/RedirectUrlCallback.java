/*
 * Waits for one request to succeed, then fetches the url given to the constructor. That page goes
 * to SourceExtractor.loadSources together with the listener. The first reply's body is not read,
 * and a failure at either step calls listener.onError instead.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import timber.log.Timber;

public final class RedirectUrlCallback implements StringRequestListener {
    public final String url;
    public final HostPickerItem listener;

    public RedirectUrlCallback(String url, HostPickerItem listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        Timber.d(url);
        ANRequest.d request = new ANRequest.d<>(url);
        new ANRequest(request).getAsString(new StringRequestListener() {
            @Override
            public final void onResponse(String response) {
                SourceExtractor.loadSources(response, listener);
            }

            @Override
            public final void onError(ANError anError) {
                listener.onError();
            }
        });
    }

    @Override
    public final void onError(ANError anError) {
        listener.onError();
    }
}
