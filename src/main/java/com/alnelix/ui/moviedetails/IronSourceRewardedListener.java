/*
 * Plays the stored media through MovieNotificationLaunchActivity.playMedia when ironSource grants
 * the rewarded-video reward. At the same moment it asks the SDK for the next rewarded video.
 * Closing, ending or failing the ad does nothing here, so playback depends on the reward callback
 * alone.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public IronSourceRewardedListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media2) {
        this.activity = movieNotificationLaunchActivity;
        this.media = media2;
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // The next video is requested before playMedia runs. The Placement reward data is not
        // read.
        IronSource.loadRewardedVideo();
        this.activity.playMedia(this.media);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }
}
