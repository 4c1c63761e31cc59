/*
 * Plays an episode once the user has earned a rewarded ad's reward. The reward's type and amount
 * are ignored; only the captured episode and index are passed to the episode view holder's
 * playEpisode.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder callback;
    public final LatestEpisodes episode;
    public final int index;

    public RewardEarnedListener(final LatestEpisodesAdapter.EpisodeViewHolder callback, final LatestEpisodes episode, final int index) {
        this.callback = callback;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        this.callback.playEpisode(this.episode, this.index);
    }
}
