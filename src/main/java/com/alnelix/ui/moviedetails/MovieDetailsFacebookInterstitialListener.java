/*
 * Shows a Facebook interstitial as soon as it loads. When the user closes it, MovieDetailsActivity
 * either starts playback of the media or opens its download dialog, as the flag decides. The
 * listener shows its stored interstitial, not the callback's Ad argument, so the two must be the
 * same ad.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class MovieDetailsFacebookInterstitialListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd interstitial;
    public final boolean $enabled;
    public final Media media;

    public MovieDetailsFacebookInterstitialListener(MovieDetailsActivity movieDetailsActivity, InterstitialAd interstitialAd, boolean z, Media media2) {
        this.activity = movieDetailsActivity;
        this.interstitial = interstitialAd;
        this.$enabled = z;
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
     * After a load error, neither playback nor the download dialog is reached.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.$enabled) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
