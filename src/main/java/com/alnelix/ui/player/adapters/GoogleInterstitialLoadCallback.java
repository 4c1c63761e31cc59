/*
 * Google Mobile Ads load callback for a media pick: a loaded interstitial is shown at once over
 * the player activity and given a full-screen callback that plays the media when dismissed, while
 * a failed load plays the media directly. Both paths end in PlayerMediaAdapter.playMedia with the
 * stored media.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerMediaAdapter adapter;

    public final Media media;

    public GoogleInterstitialLoadCallback(PlayerMediaAdapter adapter, Media media) {
        this.adapter = adapter;

        this.media = media;
    }

    /**
     * A failed load plays the media without the ad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        PlayerMediaAdapter playerMediaAdapter = this.adapter;
        // Throws a NullPointerException right away if the adapter is null instead of passing null
        // into playMedia.
        Objects.requireNonNull(playerMediaAdapter);
        PlayerMediaAdapter.playMedia(playerMediaAdapter, this.media);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        PlayerMediaAdapter playerMediaAdapter = this.adapter;
        Objects.requireNonNull(playerMediaAdapter);
        // The adapter's context must be an IxvaRiaMainPlayer or the cast throws.
        interstitialAd.show((IxvaRiaMainPlayer) playerMediaAdapter.context);
        // The full-screen callback holds this object so it can reach the same adapter and media.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
