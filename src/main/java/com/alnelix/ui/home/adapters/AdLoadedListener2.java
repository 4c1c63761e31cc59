/*
 * Receives ad-loaded notifications and, by kind, only reads a static field of a related class; the
 * ad id and creative type passed in are unused. Three shared instances cover the episode (1),
 * series (0) and other (2) call sites.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.util.AppUtils;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

@SuppressWarnings({"RedundantSuppression", "unused", "LogNotTimber"})
public final class AdLoadedListener2 implements OnAdLoaded {
    public static final AdLoadedListener2 EPISODE_LOADED = new AdLoadedListener2(1);
    public static final AdLoadedListener2 SERIES_LOADED = new AdLoadedListener2(0);
    public static final AdLoadedListener2 OTHER_LOADED = new AdLoadedListener2(2);
    // Values other than 0 and 1, such as OTHER_LOADED's 2, fall to the default branch, which reads
    // AppUtils.adStatus.
    public final int kind;

    public AdLoadedListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType appnextAdCreativeType) {
        // each branch only reads a static field, which makes sure the owning class is initialised
        switch (kind) {
            case 1 -> {
                int status = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
            }
            case 0 -> {
                int status = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
            }
            default -> {
                int status = AppUtils.adStatus;
            }
        }
    }
}
