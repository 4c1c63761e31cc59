/*
 * Keeps the AdMob rewarded ad of MovieNotificationLaunchActivity ready to use. When the ad is
 * dismissed, it clears the activity's rewardedAd and loads a new one through RewardedAdLoader.
 * When the ad fails to show, it only clears the field.
 */
package com.alnelix.ui.moviedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdMobRewardedCallback extends FullScreenContentCallback {
    public final MovieNotificationLaunchActivity activity;

    public AdMobRewardedCallback(MovieNotificationLaunchActivity movieNotificationLaunchActivity) {
        this.activity = movieNotificationLaunchActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdRequest build = new AdRequest.Builder().build();
        // Clearing rewardedAd before the load means the dismissed ad is dropped at once. The ad
        // unit id is read from the current settings on each dismissal.
        this.activity.rewardedAd = null;
        RewardedAd.load(this.activity, this.activity.sessionManager.getSettings().getRewardedAdUnitId(), build, new RewardedAdLoader(this.activity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // This path starts no reload, unlike dismissal.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
