/*
 * Ad-click callback whose behaviour is picked by the int i given at construction; FIRST, SECOND
 * and THIRD are shared instances for 0, 1 and 2. adClicked branches on i, and each branch reads
 * one static field and returns.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.util.AppUtils;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    /**
     * Selects the branch in adClicked. 0 and 1 have their own cases, and every other value, 2
     * included, takes the default branch.
     */
    public final int i;

    public AdClickedListener(int i) {
        this.i = i;
    }

    public static final AdClickedListener FIRST = new AdClickedListener(0);
    public static final AdClickedListener SECOND = new AdClickedListener(1);
    public static final AdClickedListener THIRD = new AdClickedListener(2);

    @Override
    public final void adClicked() {
        // Each case only touches its owner class; the callback does nothing else.
        switch (i) {
            case 0: {
                int marker = FeaturedAdapter.AdapterContext.VIEW_TYPE;
                return;
            }
            case 1: {
                int marker = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            }
            default: {
                int marker = AppUtils.INIT_MARKER;
                return;
            }
        }
    }
}
