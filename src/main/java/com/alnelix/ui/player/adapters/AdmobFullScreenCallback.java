/*
 * Resumes playback once an AdMob interstitial closes. It keeps the load callback that created it
 * as its owner, and on dismissal it passes that owner's adapter and media to
 * MediaPagingAdapter.playMedia.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

import timber.log.Timber;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback owner;

    public AdmobFullScreenCallback(AdmobLoadCallback admobLoadCallback) {
        this.owner = admobLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Throws NullPointerException right away if the owner has no adapter, before anything is
        // logged or played.
        Objects.requireNonNull(this.owner.adapter);
        Timber.d("The ad was dismissed.", new Object[0]);
        MediaPagingAdapter.playMedia(this.owner.adapter, this.owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
