/*
 * Runs the action that an episode was gated on once the user earns a rewarded ad's reward. It
 * either opens the stream through the view holder or resolves the download through the holder's
 * outer adapter. The reward item is ignored, so its type and amount never change what happens.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final EpisodeAdapter.EpisodeViewHolder callback;
    // true opens the stream, false resolves the download.
    public final boolean isStream;
    public final Episode episode;
    public final int position;

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (this.isStream) {
            this.callback.openStream(this.episode, this.position);
        } else {
            EpisodeAdapter.resolveDownloadStream(this.callback.outer, this.episode);
        }
    }

    public RewardEarnedListener(EpisodeAdapter.EpisodeViewHolder streamOptionCallback, boolean z, Episode episode, int i) {
        this.callback = streamOptionCallback;
        this.isStream = z;
        this.episode = episode;
        this.position = i;
    }
}
