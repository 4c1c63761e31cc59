/*
 * Full-screen callback for a Google interstitial that logs when the ad is shown and, once it is
 * dismissed, plays the media held by the owning load callback. Adapter and media are read from
 * that owner rather than stored here.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final GoogleInterstitialLoadCallback owner;

    public InterstitialFullScreenCallback(GoogleInterstitialLoadCallback googleInterstitialLoadCallback) {

        this.owner = googleInterstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        GoogleInterstitialLoadCallback googleInterstitialLoadCallback = this.owner;
        // Throws early if the owner's adapter is null.
        Objects.requireNonNull(googleInterstitialLoadCallback.adapter);

        Object[] objArr = new Object[0];
        timber.log.Timber.d("The ad was dismissed.", objArr);
        PlayerMediaAdapter.playMedia(this.owner.adapter, this.owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        Object[] objArr = new Object[0];
        timber.log.Timber.d("The ad was shown.", objArr);
    }
}
