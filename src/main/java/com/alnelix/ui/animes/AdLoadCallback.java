package com.alnelix.ui.animes;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the activity's rewarded ad in step with the latest load. A failed load clears it, so no
 * earlier ad stays in place.
 */
public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AdLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }
}
