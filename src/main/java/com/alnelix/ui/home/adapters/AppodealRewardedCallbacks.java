/*
 * Links an Appodeal rewarded video back to a latest-episodes row: when the video finishes, the
 * stored holder plays the stored episodes at the stored position. Every other ad event is ignored,
 * so a failed load, a failed show or a close before the end never starts playback.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final int position;
    public final LatestEpisodes episodes;
    public final LatestEpisodesAdapter.EpisodeViewHolder listener;
    /**
     * Compared against "serie" when the reward arrives.
     */
    public final String type;

    public AppodealRewardedCallbacks(LatestEpisodesAdapter.EpisodeViewHolder holder, String str, LatestEpisodes latestEpisodes, int i) {
        this.listener = holder;
        this.type = str;
        this.episodes = latestEpisodes;
        this.position = i;
    }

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

    /**
     * The only callback that starts playback; the reward amount and currency are not read.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String currency) {
        // Either value of type reaches playEpisode with the same episodes and position.
        if (this.type.equals("serie")) {
            this.listener.playEpisode(this.episodes, this.position);
        } else {
            this.listener.playEpisode(this.episodes, this.position);
        }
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
}
