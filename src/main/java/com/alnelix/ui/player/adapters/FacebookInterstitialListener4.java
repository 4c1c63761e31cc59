/*
 * Listener for a Facebook interstitial that shows the ad as soon as it loads and plays the stored
 * Media through MediaPagingAdapter once the user dismisses it.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener4 implements InterstitialAdListener {
    public final MediaPagingAdapter owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener4(MediaPagingAdapter owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback happens only after dismissal; onError is empty, so a failed ad starts nothing.
        MediaPagingAdapter.playMedia(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored interstitialAd when the load completes.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
