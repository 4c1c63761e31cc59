/*
 * Appodeal rewarded-video callbacks that open the stored episode through the ad view holder only
 * when the video reports it has finished. Load, show, failure, close, expiry and click events are
 * ignored, so closing the video before the end opens nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedEpisodeCallbacks implements RewardedVideoCallbacks {

    public final EpisodesAdapter2.AdViewHolder holder;
    public final LatestEpisodes episode;

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The amount and name arguments are not used; the finished event alone triggers opening.
        holder.openEpisode(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    public RewardedEpisodeCallbacks(final EpisodesAdapter2.AdViewHolder adCallbackListener, final LatestEpisodes latestEpisodes) {
        holder = adCallbackListener;
        episode = latestEpisodes;
    }
}
