/*
 * Rewarded-video listener for Appodeal that reacts only when a video finishes. It then either
 * plays the episode through the owning view holder or starts resolving its download stream in the
 * adapter, as chosen by grantsReward at construction. Every other callback is empty, so a closed,
 * expired or failed video does nothing.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final boolean grantsReward;
    public final Episode episode;
    public final int index;

    @Override
    public void onRewardedVideoClosed(boolean finished) {}

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // true plays the episode at the stored index; false hands the outer adapter and the
        // episode to resolveDownloadStream. The reward amount and name are not used.
        if (grantsReward) {
            owner.playEpisode(episode, this.index);
        } else {
            EpisodeAdapter.resolveDownloadStream(owner.outer, episode);
        }
    }

    @Override
    public void onRewardedVideoExpired() {}

    @Override
    public void onRewardedVideoClicked() {}

    public AppodealRewardListener(EpisodeAdapter.EpisodeViewHolder owner, boolean grantsReward, Episode episode, int index) {
        this.owner = owner;
        this.grantsReward = grantsReward;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFailedToLoad() {}

    @Override
    public void onRewardedVideoShowFailed() {}

    @Override
    public void onRewardedVideoShown() {}

    @Override
    public void onRewardedVideoLoaded(boolean precache) {}
}
