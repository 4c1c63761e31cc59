/*
 * Listens for rewarded-ad events from AppLovin MAX for one episode row and acts only when the
 * rewarded video completes. The rewarded flag chooses between opening the episode's stream at
 * index and resolving its download stream; every other callback is empty.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AnimeRankLongClickListener2 implements MaxRewardedAdListener {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    /**
     * true sends completion to openStream with index; false sends it to the download path, which
     * ignores index.
     */
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public AnimeRankLongClickListener2(EpisodeAdapter.EpisodeViewHolder owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        if (rewarded) {
            owner.openStream(episode, index);
        } else {
            EpisodeAdapter.resolveDownloadStream(owner.adapter, episode);
        }
        // Loads the next rewarded ad after each completion so one is ready for the next request.
        owner.adapter.applovinRewardedAd.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
