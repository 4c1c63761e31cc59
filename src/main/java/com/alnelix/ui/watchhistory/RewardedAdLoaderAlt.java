/*
 * Receives the outcome of a Google rewarded-ad request and records it in the adapter's rewardedAd
 * field.
 */
package com.alnelix.ui.watchhistory;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoaderAlt extends RewardedAdLoadCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        owner.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the field becomes null, so the adapter holds either the latest loaded ad or
        // nothing.
        owner.adapter.rewardedAd = null;
    }

    public RewardedAdLoaderAlt(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
