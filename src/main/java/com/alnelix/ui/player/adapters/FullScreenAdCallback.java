/*
 * Follows an AdMob interstitial shown by AdMobInterstitialLoadCallback and plays the episode
 * stored there once the user dismisses the ad; the shown event only logs. The owner's adapter is
 * required to be non-null before playback, and a null one throws NullPointerException.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback loadCallback;

    public FullScreenAdCallback(AdMobInterstitialLoadCallback loadCallback) {
        super();
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Objects.requireNonNull(loadCallback.owner.adapter);
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        loadCallback.owner.playEpisode(loadCallback.episode, loadCallback.position, loadCallback.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
