/*
 * Uses one Facebook interstitial as a gate before playback. The ad is shown as soon as it loads,
 * and closing it plays the media through MovieNotificationLaunchActivity.playMedia. The listener
 * shows its stored interstitial rather than the Ad argument, so it must be attached to that same
 * ad.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookRewardedAdListener implements InterstitialAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final InterstitialAd interstitial;
    public final Media media;

    public FacebookRewardedAdListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, InterstitialAd interstitialAd, Media media2) {
        this.activity = movieNotificationLaunchActivity;
        this.interstitial = interstitialAd;
        this.media = media2;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitial.show();
    }

    /**
     * A load error reaches neither the show call nor playback, and nothing retries.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.activity.playMedia(this.media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
