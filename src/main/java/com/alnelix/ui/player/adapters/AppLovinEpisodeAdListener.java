package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin listener for an episode row. Only hiding the ad plays; a failed display reloads it.
 */
public final class AppLovinEpisodeAdListener implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode episode;
    public final int position;
    public final Context context;

    public AppLovinEpisodeAdListener(EpisodeAdapter.EpisodeViewHolder owner, Episode episode, int position, Context context) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The episode plays when the ad closes. The next interstitial is then loaded for a later
        // tap. Load and display failures play nothing here.
        owner.playEpisode(episode, position, context);
        owner.adapter.maxInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.adapter.maxInterstitial.loadAd();
    }
}
