/*
 * Drives a Facebook interstitial shown before an episode plays. The ad is shown as soon as it
 * loads, using the interstitial passed in. The episode plays through the owning callback only when
 * the ad is dismissed. Errors and the other events do nothing, so a failed load or show starts no
 * playback from here.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final PlayerAdapterHolder.EpisodeCallback owner;
    public final InterstitialAd interstitial;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener3(PlayerAdapterHolder.EpisodeCallback owner, InterstitialAd interstitial, Episode episode, int position, Context context) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(episode, position, context);

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
