/*
 * Links a Facebook Audience Network interstitial to a playback request. The interstitial is shown
 * as soon as it reports loaded, and the holder's play or stream action runs when the user
 * dismisses it. The listener must be attached to the same InterstitialAd it holds, because
 * onAdLoaded shows that instance.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final SearchAdapterHolder owner;
    public final InterstitialAd interstitialAd;
    public final String action;
    public final Media media;

    public FacebookInterstitialListener(SearchAdapterHolder searchAdapterHolder, InterstitialAd interstitialAd, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.interstitialAd = interstitialAd;
        this.action = action;
        this.media = media;
    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Playback waits for dismissal rather than display, so the video starts only after the ad
     * leaves the screen. "1" and "2" both map to playEpisode, and unknown actions do nothing.
     */
    public void onInterstitialDismissed(Ad ad) {
        if ("0".equals(this.action)) {
            this.owner.playMovie(this.media);
        } else if ("1".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("2".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("streaming".equals(this.action)) {
            this.owner.streamEpisode(this.media);
        }
    }

    public void onError(Ad ad, AdError adError) {

    }

    public void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }
}
