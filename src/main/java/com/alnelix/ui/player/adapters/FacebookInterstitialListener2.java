/*
 * Facebook Audience Network interstitial listener for a media pick that shows its ad as soon as it
 * loads and plays the stored media once the ad is dismissed. The error callback is empty, so a
 * failed ad leaves the media unplayed.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final PlayerMediaAdapter adapter;
    public final InterstitialAd interstitial;
    public final Media media;

    public FacebookInterstitialListener2(PlayerMediaAdapter adapter, InterstitialAd interstitial, Media media) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

        PlayerMediaAdapter.playMedia(this.adapter, this.media);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

        // Shows the InterstitialAd passed to the constructor, not the Ad argument of this
        // callback.
        this.interstitial.show();


    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
