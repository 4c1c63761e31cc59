/*
 * Links a Facebook Audience Network interstitial to playback. The ad is shown as soon as it loads,
 * and dismissing it plays the stored media through the MediaAdapter view holder.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaAdapter.MediaViewHolder listener;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(MediaAdapter.MediaViewHolder mediaViewHolder, InterstitialAd interstitialAd, Media media) {
        this.listener = mediaViewHolder;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd instance given to the constructor, not the Ad argument passed
        // in.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.listener.playMedia(this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
