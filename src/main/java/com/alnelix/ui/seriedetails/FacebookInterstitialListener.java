/*
 * Facebook Audience Network interstitial listener that shows the ad as soon as it loads. It opens
 * the series player for the given History and Media when the viewer dismisses the ad. Because the
 * player opens only from onInterstitialDismissed and onError is empty, a load error leaves the
 * player unopened.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

    /**
     * Fullscreen ad listener for showing ad
     */
    public final class FacebookInterstitialListener implements InterstitialAdListener {

        public final SerieDetailsActivity activity;
        public final InterstitialAd interstitialAd;
        public final History history;
        public final Media media;

        public FacebookInterstitialListener(SerieDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
            this.activity = activity;
            this.interstitialAd = interstitialAd;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            activity.openPlayer(history, media);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The listener holds the same InterstitialAd it listens to, so it can show the ad here
            // without going through the activity.
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

    }
