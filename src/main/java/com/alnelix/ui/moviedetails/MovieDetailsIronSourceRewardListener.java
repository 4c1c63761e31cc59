/*
 * Acts on an ironSource rewarded-video reward for MovieDetailsActivity. The flag chooses between
 * starting playback and opening the download dialog for the media, and the SDK is then asked for
 * the next video. Every other callback is empty, so a closed or failed ad leads to neither action.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class MovieDetailsIronSourceRewardListener implements RewardedVideoListener {
    /**
     * Set once at construction: true means play, false means download.
     */
    public final boolean $enabled;
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDetailsIronSourceRewardListener(MovieDetailsActivity movieDetailsActivity, boolean z, Media media2) {
        this.activity = movieDetailsActivity;
        this.$enabled = z;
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
        if (this.$enabled) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
        // Here the reload comes after the activity call, the reverse of
        // IronSourceRewardedListener's order. An exception from startPlayback or
        // showDownloadDialog would therefore skip the reload.
        IronSource.loadRewardedVideo();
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
