/*
 * Rewarded-video callbacks holding one Media item for StreamingetailsActivity. Only the finished
 * callback acts, starting playback of that media. Close, expiry, load and show-failure callbacks
 * do nothing, so a video that never finishes never leads to playback.
 */
package com.alnelix.ui.streaming;

import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardedListener implements RewardedVideoCallbacks {

    public final StreamingetailsActivity activity;

    public final Media media;

    public AppodealRewardedListener(StreamingetailsActivity streamingetailsActivity,
                                    Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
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
    public final void onRewardedVideoFinished(double amount, String name) {
        // Runs whatever reward amount and name arrive, including an amount of zero, because
        // neither is checked.
        this.activity.selectStreamAndPlay(this.media);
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
