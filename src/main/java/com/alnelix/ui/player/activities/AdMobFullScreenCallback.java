/*
 * Follows the full-screen life of a Google Mobile Ads interstitial for the listener that loaded
 * it. On dismissal it clears the player's stored ad and opens the media held by that listener, so
 * playback starts only once the ad has closed.
 */
package com.alnelix.ui.player.activities;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitialListener owner;

    public AdMobFullScreenCallback(AdMobInterstitialListener adMobInterstitialListener) {
        this.owner = adMobInterstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The player's interstitialAd reference is dropped before playback is started, not after.
        this.owner.player.interstitialAd = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        AdMobInterstitialListener adMobInterstitialListener = this.owner;
        adMobInterstitialListener.player.openMedia(adMobInterstitialListener.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing the ad only logs; it does not open the media.
        Timber.d("The ad was shown.", new Object[0]);
    }
}
