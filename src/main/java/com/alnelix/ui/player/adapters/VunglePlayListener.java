/*
 * Plays one Media on a MediaAdapter row once its Vungle ad ends; every other playback event,
 * errors included, is ignored.
 */
package com.alnelix.ui.player.adapters;

import androidx.annotation.Nullable;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder host;
    public final Media media;

    public VunglePlayListener(MediaAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdStart(String ad) {

    }

    @Override
    public void onAdEnd(String ad) {

    }

    /**
     * Only this three-argument overload plays the media, and it does so whatever wasSuccessfulView
     * or wasCallToActionClicked say, so a view that was not completed still plays; the
     * one-argument onAdEnd does nothing.
     */
    @Override
    public void onAdEnd(String ad, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            host.playMedia(media);

    }

    @Override
    public void onAdClick(String ad) {

    }

    @Override
    public void onAdRewarded(String ad) {

    }

    @Override
    public void onAdLeftApplication(String ad) {

    }

    @Override
    public void creativeId(String ad) {

    }

    @Override
    public void onAdViewed(String ad) {

    }

    @Override
    public void onError(String ad, @Nullable VungleException cause) {

    }
}
