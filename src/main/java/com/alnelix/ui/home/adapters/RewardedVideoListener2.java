/*
 * Plays a latest-episode entry once an Appodeal rewarded video has been watched to the end. The
 * holder, episode list and index are fixed at construction, and only onRewardedVideoFinished acts
 * on them. Every other callback, including load and show failures, does nothing, so a failed or
 * closed ad leaves the episode unplayed.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {


    public final LatestEpisodesAdapter.EpisodeViewHolder listener;
    public final LatestEpisodes episodes;
    public final int index;

    public RewardedVideoListener2(LatestEpisodesAdapter.EpisodeViewHolder listener,   LatestEpisodes     episodes,
                                   int index) {
        this.listener = listener;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name are ignored; playback depends only on the video finishing.
        listener.playEpisode(episodes, index);
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }


}
