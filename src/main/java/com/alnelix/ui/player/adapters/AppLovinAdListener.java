/*
 * Listens to an AppLovin MAX ad shown before an item and reports back through the view holder.
 * Closing the ad plays the stored media through the holder's adapter. That adapter owns the single
 * applovinAd instance, which both acting callbacks reload.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Every event except onAdHidden and onAdDisplayFailed is empty, so only closing the ad continues
 * playback; a failed display only reloads the ad.
 */
public final class AppLovinAdListener implements MaxAdListener {
    /**
     * The holder is used only for its adapter, which supplies playEpisode and the shared
     * applovinAd.
     */
    public final MediaPagingAdapter2.MediaViewHolder holder;
    public final Media media;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // The stored media is not played on this path, so playback waits for some other trigger.
        this.holder.adapter.applovinAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public AppLovinAdListener(MediaPagingAdapter2.MediaViewHolder mediaItemViewHolder, Media media) {
        this.holder = mediaItemViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Playback starts first, then the shared ad is reloaded so a fresh ad exists for the next
        // item.
        this.holder.adapter.playEpisode(this.media);
        this.holder.adapter.applovinAd.loadAd();
    }
}
