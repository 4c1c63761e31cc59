/*
 * Starts the captured episode once the user earns a rewarded-ad reward; the RewardItem is not
 * read, and holder, type, episode and position are fixed at construction.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEpisodeListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedEpisodeListener(LatestEpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        super();
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override  // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        LatestEpisodesAdapter.EpisodeViewHolder holder = this.holder;
        String type = this.type;
        LatestEpisodes episode = this.episode;
        int position = this.position;
        // Both branches make the same playEpisode call, so type changes nothing except that a null
        // type throws NullPointerException here before playback.
        if (type.equals("serie") ) {
            holder.playEpisode(episode, position);
        }
        else {
            holder.playEpisode(episode, position);
        }
    }
}
