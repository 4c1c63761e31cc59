/*
 * Only onUserRewarded acts, and it opens the episode captured at construction through the holder.
 * Every other MaxRewardedAdListener callback is empty. That covers load and display failures,
 * hiding, clicks, and the video start and completion events. So an ad that fails, or is closed
 * before the reward, opens nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * AppLovin rewarded-ad listener of the latest anime episodes row (EpisodesAdapter2): the episode
 * plays once the reward is granted.
 */
public final class RewardedAdListener2 implements MaxRewardedAdListener {
    public final EpisodesAdapter2.AdViewHolder holder;
    public final LatestEpisodes episode;

    public RewardedAdListener2(EpisodesAdapter2.AdViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward value is not checked; any grant opens the episode.
        holder.openEpisode(episode);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }
}
