/*
 * Chains two requests. When the first reply arrives, its body is ignored and the stored url is
 * fetched. That second body goes to SourceExtractor.loadSources with the same listener. A failure
 * of either request calls listener.onError, so the first request must succeed before the stored
 * url is loaded.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import timber.log.Timber;

public final class NestedUrlCallback implements StringRequestListener {
    public final String url;
    public final HostPickerItem listener;

    public NestedUrlCallback(String url, HostPickerItem listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final void onResponse(String response) {
        Timber.d(url);
        ANRequest.d request = new ANRequest.d<>(url);
        new ANRequest(request)
                .getAsString(new StringRequestListener() {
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
