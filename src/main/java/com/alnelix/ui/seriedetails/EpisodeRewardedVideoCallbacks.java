/*
 * Rewarded video callbacks that start streaming the stored latest episodes once the video
 * finishes. Every other event, including show and load failures, closing and expiry, does nothing,
 * so streaming depends only on a finished video.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class EpisodeRewardedVideoCallbacks implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        this.activity.startStreaming(this.episodes);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    public EpisodeRewardedVideoCallbacks(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        super();
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
