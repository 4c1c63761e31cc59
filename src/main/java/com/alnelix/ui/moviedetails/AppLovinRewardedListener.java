/*
 * Plays the stored media through MovieNotificationLaunchActivity.playMedia once an AppLovin MAX
 * rewarded video reports completion. Every other ad event is ignored, so a hidden, failed or
 * unloaded ad never starts playback from here.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public AppLovinRewardedListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media2) {
        this.activity = movieNotificationLaunchActivity;
        this.media = media2;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // The next rewarded ad is requested before playback starts, so the activity's
        // maxRewardedAd must already exist when this fires. The MaxAd argument is not used.
        this.activity.maxRewardedAd.loadAd();
        this.activity.playMedia(this.media);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
