/*
 * Plays a media item after a Vungle ad ends by calling the static PlayerMediaAdapter.playMedia
 * with the view holder's adapter and the captured media. Only the three-argument onAdEnd acts,
 * regardless of its completion and click flags, while errors and every other event are ignored.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlaybackCallback
implements PlayAdCallback {
    public final PlayerMediaAdapter.MediaViewHolder listener;
    public final Media media;

    public VunglePlaybackCallback(PlayerMediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.listener = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean ctaClicked) {
        // The adapter is read from the view holder at the moment the ad ends, not at construction.
        PlayerMediaAdapter.playMedia(this.listener.adapter, this.media);
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }
}
