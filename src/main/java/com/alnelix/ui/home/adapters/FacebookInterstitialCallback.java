/*
 * Listens to a Facebook interstitial and links it to playback. Once the ad has loaded it is shown,
 * and when the viewer dismisses it the stored episode is opened through the adapter's view holder.
 * The display, error, click and impression callbacks do nothing, so a failed load never opens the
 * episode from this listener.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialCallback implements InterstitialAdListener {

    public final EpisodesAdapter2.AdViewHolder holder;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.openEpisode(episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public FacebookInterstitialCallback(final EpisodesAdapter2.AdViewHolder adCallbackListener, final InterstitialAd interstitialAd, final LatestEpisodes latestEpisodes) {
        holder = adCallbackListener;
        this.interstitialAd = interstitialAd;
        episode = latestEpisodes;
    }
}
