/*
 * Connects an IronSource rewarded video to an episode row: once the reward is granted, the stored
 * ad view holder opens the stored episodes. All other ad callbacks, including show failures and
 * availability changes, do nothing, so the episode opens only on reward.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final EpisodesAdapter2.AdViewHolder callback;
    public final LatestEpisodes episodes;

    public IronSourceRewardedListener(EpisodesAdapter2.AdViewHolder holder, LatestEpisodes latestEpisodes) {
        this.callback = holder;
        this.episodes = latestEpisodes;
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

    /**
     * Runs for any placement; the placement details are not read.
     */
    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.callback.openEpisode(this.episodes);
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
