/*
 * Shows an interstitial ad as soon as it loads, and when it is dismissed, plays the captured
 * episode at the captured position through the owning holder. Only the dismissal callback leads to
 * playback; the click, impression, error and display callbacks have empty bodies.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialEpisodeListener implements InterstitialAdListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder parent;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;
    public final int position;

    public InterstitialEpisodeListener(LatestEpisodesAdapter.EpisodeViewHolder parent, InterstitialAd interstitialAd, LatestEpisodes episodes, int position) {
        this.parent = parent;
        this.interstitialAd = interstitialAd;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is called on the stored interstitialAd at the moment loading completes.
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The episodes and position captured at construction are passed through unchanged.
        parent.playEpisode(episodes, position);
    }

}
