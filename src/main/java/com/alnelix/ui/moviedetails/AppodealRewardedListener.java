/*
 * Plays the stored media through MovieNotificationLaunchActivity.playMedia when an Appodeal
 * rewarded video finishes. All other callbacks do nothing, including load and show failures, so an
 * ad that never finishes leaves playback unstarted.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardedListener implements RewardedVideoCallbacks {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public AppodealRewardedListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media2) {
        this.activity = movieNotificationLaunchActivity;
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
        // The reward amount and currency arguments are ignored, so any finish event triggers
        // playback. No new ad is requested here.
        this.activity.playMedia(this.media);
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
