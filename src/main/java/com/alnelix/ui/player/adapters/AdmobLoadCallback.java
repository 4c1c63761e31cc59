/*
 * Shows an AdMob interstitial as soon as it loads, then hands playback to the media this callback
 * was created for. On success it attaches an AdmobFullScreenCallback, which plays the media when
 * the ad is dismissed. On failure it plays the media at once. Both paths end in
 * MediaPagingAdapter.playMedia with the same adapter and media.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaPagingAdapter adapter;
    public final Media media;

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Objects.requireNonNull(this.adapter);
        // The adapter context must be an IxvaRiaMainPlayer activity.
        interstitialAd.show((IxvaRiaMainPlayer) this.adapter.context);
        // The full-screen callback gets this object as its owner, so dismissal reuses this
        // object's adapter and media.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    public AdmobLoadCallback(MediaPagingAdapter mediaPagingAdapter, Media media) {
        this.adapter = mediaPagingAdapter;
        this.media = media;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load plays the media without the ad.
        Objects.requireNonNull(this.adapter);
        MediaPagingAdapter.playMedia(this.adapter, this.media);
    }
}
