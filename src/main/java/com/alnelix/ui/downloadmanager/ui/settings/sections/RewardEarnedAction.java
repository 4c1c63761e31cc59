package com.alnelix.ui.downloadmanager.ui.settings.sections;

import androidx.annotation.NonNull;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Kind 2: the episode details screen's AdMob rewarded ad was watched to the reward: the episode
 * (payload) starts on that screen (target), as after the other networks' rewarded ads.
 */
public final class RewardEarnedAction implements OnUserEarnedRewardListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public RewardEarnedAction(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        ((EpisodeDetailsActivity) target).startStreaming((LatestEpisodes) payload);
    }
}
