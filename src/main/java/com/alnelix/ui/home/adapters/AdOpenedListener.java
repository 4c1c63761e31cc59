/*
 * Ad-opened callback with the same shape as the loaded one: the int i picks a branch, each branch
 * reads a static field and returns, and FIRST, SECOND and THIRD hold 0, 1 and 2.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    /**
     * Values other than 0 and 1 fall through to the default branch.
     */
    public final int i;

    public AdOpenedListener(int i) {
        this.i = i;
    }

    public static final AdOpenedListener FIRST = new AdOpenedListener(0);
    public static final AdOpenedListener SECOND = new AdOpenedListener(1);
    public static final AdOpenedListener THIRD = new AdOpenedListener(2);

    @Override
    public final void adOpened() {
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
