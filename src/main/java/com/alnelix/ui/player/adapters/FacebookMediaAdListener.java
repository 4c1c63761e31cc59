/*
 * Runs the same load, show and dismiss chain for a Media in MediaPagingAdapter2: the stored ad is
 * shown as soon as it loads, and the media plays once the ad is dismissed.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookMediaAdListener implements InterstitialAdListener {
    public final MediaPagingAdapter2 owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookMediaAdListener(MediaPagingAdapter2 owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onError is empty, so only a dismissal calls playEpisode.
        owner.playEpisode(media);
    }
}
