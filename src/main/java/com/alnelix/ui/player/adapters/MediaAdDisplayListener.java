/*
 * Starts playback of one media item through its row view holder as soon as a StartApp ad is
 * displayed.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class MediaAdDisplayListener implements AdDisplayListener {
    public final MediaAdapter.MediaViewHolder listener;
    public final Media media;

    public MediaAdDisplayListener(MediaAdapter.MediaViewHolder listener, Media media) {
        this.listener = listener;
        this.media = media;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        // Playback is tied to display only; because adHidden and adNotDisplayed do nothing, an ad
        // that never shows never plays the item.
        this.listener.playMedia(this.media);
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }
}
