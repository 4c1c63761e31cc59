/*
 * Resumes playback once a full-screen interstitial closes. On dismissal it logs the event and
 * plays the media held by the InterstitialLoadCallback that created it, reaching the view holder
 * through that callback; showing the ad is only logged.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class FullScreenAdDismissCallback
extends FullScreenContentCallback {
    public final InterstitialLoadCallback holder;

    public FullScreenAdDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.holder = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Throws a NullPointerException if the view holder has no adapter, before anything is
        // logged or played.
        Objects.requireNonNull(this.holder.holder.adapter);
        Object[] objectArray = new Object[]{};
        timber.log.Timber.d("The ad was dismissed.", objectArray);
        InterstitialLoadCallback interstitialLoadCallback = this.holder;
        interstitialLoadCallback.holder.playMedia(interstitialLoadCallback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] objectArray = new Object[]{};
        timber.log.Timber.d("The ad was shown.", objectArray);
    }

}
