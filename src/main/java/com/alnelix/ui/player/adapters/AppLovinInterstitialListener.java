package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Plays the episode at its position once the AppLovin ad is hidden. Load and display failures do
 * not start the episode; a display failure only loads the next ad.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final Context context;
    public final Episode episode;
    public final PlayerAdapterHolder.EpisodeCallback holder;
    public final int position;

    public AppLovinInterstitialListener(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode, int i, Context context) {
        this.holder = episodeCallback;
        this.episode = episode;
        this.position = i;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        this.holder.playEpisode(this.episode, this.position, this.context);
        // Starts loading the adapter's next interstitial right after playback begins.
        this.holder.adapter.interstitial.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.holder.adapter.interstitial.loadAd();
    }
}
