/*
 * ironSource rewarded-video listener for one latest-episode click. Only the reward callback acts:
 * it plays the stored episode at the stored position, and every other callback, including show
 * failures, does nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class RewardedVideoCompletionListener implements RewardedVideoListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;
    public final int position;

    public RewardedVideoCompletionListener(LatestEpisodesAdapter.EpisodeViewHolder AdConfig2, LatestEpisodes episodes, int position) {
        owner = AdConfig2;
        this.episodes = episodes;
        this.position = position;
    }

    public final void onRewardedVideoAdOpened() {
    }

    public final void onRewardedVideoAdClosed() {
    }

    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    public final void onRewardedVideoAdStarted() {
    }

    public final void onRewardedVideoAdEnded() {
    }

    public final void onRewardedVideoAdRewarded(Placement p) {
        owner.playEpisode(episodes, position);
        // Requests the next rewarded video right after the reward, so that one can be ready for a
        // later click.
        IronSource.loadRewardedVideo();
    }

    public final void onRewardedVideoAdShowFailed(IronSourceError e) {
    }

    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
