/*
 * Listens to an AppLovin MAX rewarded ad for the movie screen and acts only when the rewarded
 * video completes. It then continues to playback or to the download dialog and loads the next
 * rewarded ad. All other callbacks are empty, including onUserRewarded.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean isSubscribed;
    public final Media media;

    public RewardedAdListener(MovieDetailsActivity activity, boolean isSubscribed, Media media) {
        this.activity = activity;
        this.isSubscribed = isSubscribed;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The branch uses the subscription flag captured at construction, not any later state of
        // the activity.
        if (this.isSubscribed) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
        // Runs after either branch, so a fresh ad starts loading as soon as each completed video
        // has moved the user on.
        this.activity.applovinRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

}
