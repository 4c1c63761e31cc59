/*
 * Stores the result of a Google Mobile Ads rewarded-ad load on the notification-launch activity:
 * the loaded ad on success and null on failure. A null field therefore means that no ad is ready.
 */
package com.alnelix.ui.moviedetails;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final MovieNotificationLaunchActivity activity;

    public RewardedAdLoader(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }

}
