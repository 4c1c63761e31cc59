/*
 * Ad-loaded callback chosen by the int i; FIRST, SECOND and THIRD cover 0, 1 and 2. adLoaded
 * ignores its placement string and creative type, reads one static field in each branch, and
 * returns.
 */
package com.alnelix.ui.home.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * Only 0 and 1 have their own cases; any other value, including 2 and negative numbers, runs
     * the default branch.
     */
    public final int i;

    public AdLoadedListener(int i) {
        this.i = i;
    }

    public static final AdLoadedListener FIRST = new AdLoadedListener(0);
    public static final AdLoadedListener SECOND = new AdLoadedListener(1);
    public static final AdLoadedListener THIRD = new AdLoadedListener(2);

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Each case only touches its owner class; the callback does nothing else.
        switch (i) {
            case 0: {
                int marker = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                return;
            }
            case 1: {
                int marker = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            }
            default: {
                int marker = PlayerAdapterHolder.EpisodeCallback.adStatus;
                return;
            }
        }
    }
}
