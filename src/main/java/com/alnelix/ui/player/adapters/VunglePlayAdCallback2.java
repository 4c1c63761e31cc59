/*
 * Reacts to a Vungle ad shown before a media item in MediaPagingAdapter. When the ad ends, the
 * media plays through MediaPagingAdapter.playMedia and another ad is loaded for the placement read
 * from settings. An error only reloads, so the media does not play.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Play callback for a Vungle ad shown before a list item. Only the three-argument end event and the
 * error event have an effect.
 */
public final class VunglePlayAdCallback2 implements PlayAdCallback {
    public final MediaPagingAdapter.MediaViewHolder owner;
    public final Media media;

    public VunglePlayAdCallback2(MediaPagingAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onError(String s, VungleException e) {
        Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadAdCallback());
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Plays first, then reloads, reading the placement id from settings again at this moment.
        MediaPagingAdapter.playMedia(owner.adapter, media);
        Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadAdCallback());
    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void creativeId(String s) {

    }
}
