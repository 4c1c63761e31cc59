package com.alnelix.ui.home.adapters;

import com.alnelix.ui.player.adapters.PlayerAdsAdapter;
import com.appnext.core.callbacks.OnAdClicked;

/**
 * One callback shared by ad views. Mode 0 reads AdsMediaAdapter, 1 reads AppnextAdsAdapter, and
 * any other value reads PlayerAdsAdapter. The three static instances cover these modes.
 */
public final class AdClickListener implements OnAdClicked {
    public final int mode;
    public static final AdClickListener FIRST_LISTENER = new AdClickListener(0);
    public static final AdClickListener SECOND_LISTENER = new AdClickListener(1);
    public static final AdClickListener THIRD_LISTENER = new AdClickListener(2);

    public AdClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void adClicked() {
        switch (mode) {
            case 0:
                int viewType = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                break;

            case 1:
                int secondViewType = AppnextAdsAdapter.AdViewHolder.VIEW_TYPE_ITEM;
                break;

            default:
                int thirdViewType = PlayerAdsAdapter.AdViewHolder.VIEW_TYPE_ITEM;
                break;
        }
    }
}
