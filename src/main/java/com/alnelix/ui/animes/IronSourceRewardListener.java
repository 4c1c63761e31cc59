/*
 * Rewarded-video listener for IronSource that acts only once the reward is granted. It then either
 * plays the episode through the owning view holder or passes it to the adapter's
 * resolveDownloadStream, depending on grantsReward. Opening, closing, clicks, show failures and
 * availability changes are ignored, so a video that is shown but never rewarded leaves the user
 * where they were.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final boolean grantsReward;
    public final Episode episode;
    public final int index;

    public IronSourceRewardListener(EpisodeAdapter.EpisodeViewHolder owner, boolean grantsReward, Episode episode, int index) {
        this.owner = owner;
        this.grantsReward = grantsReward;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedVideoAdStarted() {}

    @Override
    public void onRewardedVideoAdEnded() {}

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // true plays the episode at the stored index; false starts the download stream lookup
        // instead. The Placement argument is not read.
        if (grantsReward) {
            owner.playEpisode(episode, index);
        } else {
            EpisodeAdapter.resolveDownloadStream(owner.outer, episode);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {}

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {}

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdClosed() {}
}
