/*
 * Decides what follows an interstitial load request for one media item, and both outcomes end in
 * the view holder's playMedia for that item. On success the ad is shown in the adapter's activity
 * and a FullScreenAdDismissCallback is attached, which plays the media once the ad closes. On
 * failure the media plays at once.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class InterstitialLoadCallback
extends InterstitialAdLoadCallback {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public InterstitialLoadCallback(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load plays the media without the ad.
        Objects.requireNonNull(this.holder.adapter);
        this.holder.playMedia(this.media);
    }

    @Override
    public void onAdLoaded(InterstitialAd object) {
        InterstitialAd interstitialAd = object;
        MediaAdapter mediaAdapter = this.holder.adapter;
        Objects.requireNonNull(mediaAdapter);
        // The adapter's context must be an IxvaRiaMainPlayer, because the show call casts it.
        interstitialAd.show((IxvaRiaMainPlayer)mediaAdapter.context);
        // The dismiss callback is given this object so it can later reach the same holder and
        // media; it is attached only after show has been called.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdDismissCallback(this));
    }

}
