/*
 * Reacts to an AppLovin interstitial shown to unlock a media item in MediaPagingAdapter: closing
 * the ad plays the media through MediaPagingAdapter.playMedia, and both closing and a failed
 * display reload the adapter's applovinAd for the next use.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxUnlockListener implements MaxAdListener {
    public final MediaPagingAdapter.MediaViewHolder holder;
    public final Media media;

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failed display reloads the ad but does not play the media.
        holder.adapter.applovinAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        MediaPagingAdapter.playMedia(holder.adapter, media);
        holder.adapter.applovinAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public MaxUnlockListener(MediaPagingAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }
}
