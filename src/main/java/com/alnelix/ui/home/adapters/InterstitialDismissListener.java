/*
 * Shows a Facebook interstitial as soon as it has loaded and, once the user closes it, opens the
 * media through the featured holder. The category string chosen by the caller decides which screen
 * opens.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final String category;
    public final Media media;

    public InterstitialDismissListener(FeaturedAdapter.FeaturedViewHolder featuredViewHolder, InterstitialAd interstitialAd, String category, Media media) {
        owner = featuredViewHolder;
        this.interstitialAd = interstitialAd;
        this.category = category;
        this.media = media;
    }

    public final void onInterstitialDismissed(Ad ad) {
        // category must be one of the four literals below. Any other value throws
        // IllegalStateException at dismissal time, and a null category throws NullPointerException
        // from the string switch.
        switch (category) {
            case "streaming":
                owner.openStream(media);
                break;
            case "anime":
                owner.openAnime(media);
                break;
            case "movie":
                owner.openMovie(media);
                break;
            case "serie":
                owner.openSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.category);
        }
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        // Because the ad is shown from its load callback, the caller only has to start loading;
        // the media itself opens later, in onInterstitialDismissed.
        interstitialAd.show();
    }

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
