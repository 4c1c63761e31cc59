/*
 * Receives ad-opened notifications and branches on kind, reached through three shared instances.
 * Kinds 0 and 1 only touch a holder class. Any other kind, such as OPENED_OTHER, resets the
 * app-wide AppUtils.adCounter to 0.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.util.AppUtils;
import com.appnext.core.callbacks.OnAdOpened;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class AdOpenedListener2 implements OnAdOpened {
    public final int kind;
    public static final AdOpenedListener2 OPENED_SERIES = new AdOpenedListener2(0);
    public static final AdOpenedListener2 OPENED_EPISODE = new AdOpenedListener2(1);
    public static final AdOpenedListener2 OPENED_OTHER = new AdOpenedListener2(2);

    public AdOpenedListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
        switch (kind) {
            case 1: {
                // only makes sure the holder class is initialised
                int status = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            }
            case 0: {
                // only makes sure the holder class is initialised
                int status = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
                break;
            }

            // This is the only branch with a lasting side effect: the static counter shared
            // through AppUtils goes back to 0, for every kind other than 0 and 1.
            default:
                AppUtils.adCounter = 0;
        }
    }
}
