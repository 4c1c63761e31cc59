/*
 * Only onRewardedVideoAdRewarded acts, and it opens the episode captured at construction through
 * the holder. Every other RewardedVideoListener callback is empty. That covers opening, closing,
 * availability changes, start, end, show failure and clicks. So a video that fails to show, or is
 * closed without a reward, opens nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * ironSource rewarded-video listener of the latest anime episodes row (EpisodesAdapter2): the
 * episode plays once the reward is granted.
 */
public final class RewardedVideoAdapterListener implements RewardedVideoListener {
    public final EpisodesAdapter2.AdViewHolder holder;
    public final LatestEpisodes episode;

    public RewardedVideoAdapterListener(EpisodesAdapter2.AdViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not examined; any reward opens the episode.
        holder.openEpisode(episode);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
