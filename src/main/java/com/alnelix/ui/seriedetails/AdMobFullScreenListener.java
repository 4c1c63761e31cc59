/*
 * Releases the activity's interstitial after the full-screen ad fails to show or is dismissed, by
 * setting the shared interstitialAd field to null. Only dismissal also calls loadInterstitial, so
 * a failed show leaves the field empty and requests no new ad.
 */
package com.alnelix.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

    /**
     * Fullscreen ad listener for showing ad
     */
    public final class AdMobFullScreenListener extends FullScreenContentCallback {
        public final SerieDetailsActivity activity;

        public AdMobFullScreenListener(SerieDetailsActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            activity.interstitialAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            activity.interstitialAd = null;
            activity.loadInterstitial();
        }
    }
