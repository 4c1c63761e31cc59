/*
 * Appodeal rewarded-video callbacks for the anime details screen; they start streaming the given
 * history entry and media once a video finishes. Every other callback does nothing. A failed load,
 * a failed show, an expiry or a close before finishing therefore leaves the user with neither
 * playback nor a message.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount d and the name str are ignored, and finishing the video is all that
        // triggers playback.
        this.activity.startStream(this.history, this.media);
    }

    public RewardedVideoListener2(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }
}
