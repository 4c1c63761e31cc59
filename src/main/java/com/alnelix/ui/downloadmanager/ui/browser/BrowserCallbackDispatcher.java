package com.alnelix.ui.downloadmanager.ui.browser;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeQualityChoice;

/**
 * Error side of a request whose answer goes to another callback. Kind 14: the download link of a
 * picked YouTube quality could not be had, so the choice's listener is told that nothing resolved.
 */
public final class BrowserCallbackDispatcher implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public BrowserCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ((YoutubeQualityChoice) this.target).listener.onError();
    }
}
