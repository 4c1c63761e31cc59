/*
 * Decides what MovieDetailsActivity does once an Appodeal rewarded video finishes: start playback
 * of the media or open its download dialog. A flag fixed at construction picks the action. No
 * other callback acts, so a failed load or show leads to neither action.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class MovieDetailsAppodealRewardListener implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /**
     * true sends a finished ad to startPlayback; false sends it to showDownloadDialog.
     */
    public final boolean $enabled;
    public final Media media;

    public MovieDetailsAppodealRewardListener(MovieDetailsActivity movieDetailsActivity, boolean z, Media media2) {
        this.activity = movieDetailsActivity;
        this.$enabled = z;
        this.media = media2;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        if (this.$enabled) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
