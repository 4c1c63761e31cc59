/*
 * Runs the deferred episode action when the user earns a reward. With rewarded set, the stored
 * episode is played at its position; otherwise it is downloaded through the owner's adapter.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EpisodeRewardListener implements OnUserEarnedRewardListener {
    public final Episode episode;
    public final int position;
    public final EpisodeAdapter.AdActionHelper owner;
    public final boolean rewarded;

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        if (this.rewarded) {
            this.owner.playEpisode(this.episode, this.position);
        } else {
            EpisodeAdapter.startDownload(this.owner.adapter, this.episode);
        }
    }

    public EpisodeRewardListener(EpisodeAdapter.AdActionHelper owner, boolean rewarded, Episode episode, int position) {
        super();
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.position = position;
    }
}
