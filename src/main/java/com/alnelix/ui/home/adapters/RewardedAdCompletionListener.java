/*
 * AppLovin MAX rewarded-ad listener for one latest-episode click. It shows the adapter's rewarded
 * ad once the ad has loaded, and plays the stored episode at the stored position when the rewarded
 * video completes. Every other callback is empty.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdCompletionListener implements MaxRewardedAdListener{
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episodes;
    public final int position;

    public RewardedAdCompletionListener(LatestEpisodesAdapter.EpisodeViewHolder AdConfig2, LatestEpisodes episodes, int position) {
        owner = AdConfig2;
        this.episodes = episodes;
        this.position = position;
    }

    public final void onAdClicked(MaxAd ad) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public final void onAdDisplayed(MaxAd ad) {
    }

    public final void onAdHidden(MaxAd ad) {
    }

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    public final void onAdLoaded(MaxAd ad) {
        // An ad that was not ready when the episode was clicked is shown once it has loaded.
        if (owner.adapter.rewardedAd.isReady()) {
            owner.adapter.rewardedAd.showAd();
        }
    }

    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Playback is tied to video completion rather than to onUserRewarded, so if the video does
        // not complete, the episode is not played.
        owner.playEpisode(episodes, position);
    }

    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
