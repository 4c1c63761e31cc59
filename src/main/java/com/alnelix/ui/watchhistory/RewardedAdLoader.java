/*
 * Load callback for a Google rewarded ad that keeps the adapter's rewardedAd field current: a
 * successful load stores the ad there.
 */
package com.alnelix.ui.watchhistory;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        owner.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the field, so code reading it sees null rather than an earlier ad.
        owner.adapter.rewardedAd = null;
    }

    public RewardedAdLoader(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder) {
        this.owner = watchHistoryViewHolder;
    }
}
