/*
 * Reacts to a Vungle ad played before an episode. When the ad ends, the holder's adapter plays the
 * stored media and a new ad is requested. On an error, only the new ad is requested. Each reload
 * uses the placement ID read from the adapter's preference settings and a VungleLoadCallback that
 * ignores the result.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Only the three-argument onAdEnd and onError act. The one-argument overload and every other event
 * are empty.
 */
public final class VunglePlayAdCallback implements PlayAdCallback {
    /**
     * The holder is used only for its adapter, which provides playEpisode and the preference
     * manager holding the Vungle placement ID.
     */
    public final MediaPagingAdapter2.MediaViewHolder holder;
    public final Media media;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        // The media is not played on this path; only a reload for the configured placement is
        // started.
        Vungle.loadAd(this.holder.adapter.preferenceManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    public VunglePlayAdCallback(MediaPagingAdapter2.MediaViewHolder mediaItemViewHolder, Media media) {
        this.holder = mediaItemViewHolder;
        this.media = media;
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // Runs whatever the two flags hold, since neither boolean is read; playback starts before
        // the next load request.
        this.holder.adapter.playEpisode(this.media);
        // Preload the next Vungle ad
        Vungle.loadAd(this.holder.adapter.preferenceManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }
}
