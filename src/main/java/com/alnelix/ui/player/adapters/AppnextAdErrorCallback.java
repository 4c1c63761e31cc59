/*
 * Appnext ad-error callback whose behaviour is picked by a kind fixed at construction; no kind
 * reports the error or changes any state.
 */
package com.alnelix.ui.player.adapters;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorCallback implements OnAdError {
    /**
     * Shared instances so callers need not build one per ad; kind 1 takes the default branch.
     */
    public static final AppnextAdErrorCallback ZERO_KIND = new AppnextAdErrorCallback(0);
    public static final AppnextAdErrorCallback ONE_KIND = new AppnextAdErrorCallback(1);
    public final int kind;

    public AppnextAdErrorCallback(int i) {

        this.kind = i;
    }

    @Override
    public final void adError(String err) {

        // The error is ignored; kind 0 only reads a constant
        switch (this.kind) {
            case 0:
                int viewType = MediaPagingAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            default:
                return;
        }
    }
}
