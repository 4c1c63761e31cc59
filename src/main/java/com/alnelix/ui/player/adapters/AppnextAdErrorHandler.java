/*
 * Appnext ad-error callback that switches on a kind fixed at construction, and neither branch
 * reports the error or alters state, so a failed Appnext ad changes nothing.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.util.AppUtils;
import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorHandler implements OnAdError {
    public static final AppnextAdErrorHandler ZERO_KIND = new AppnextAdErrorHandler(0);
    public static final AppnextAdErrorHandler ONE_KIND = new AppnextAdErrorHandler(1);
    public final int kind;

    public AppnextAdErrorHandler(int i) {

        this.kind = i;
    }

    @Override
    public final void adError(String err) {

        // The error is ignored; each kind only reads a constant
        switch (this.kind) {
            case 0:
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            default:
                // Any kind other than 0, including the shared kind-1 instance, lands here.
                int defaultValue = AppUtils.DEFAULT_VALUE;
                return;
        }
    }
}
