/*
 * StartApp display listener for a media pick that plays the stored media through
 * MediaPagingAdapter.playMedia when the ad is displayed, not when it is hidden; hidden, clicked
 * and not-displayed events do nothing.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final Media media;
    public final MediaPagingAdapter adapter;

    public StartAppDisplayListener(MediaPagingAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }


    @Override
    public final void adHidden(Ad ad) {

    }

    @Override
    public final void adDisplayed(Ad ad) {

        MediaPagingAdapter.playMedia(this.adapter, this.media);
    }

    @Override
    public final void adClicked(Ad ad) {

    }

    @Override
    public final void adNotDisplayed(Ad ad) {

    }
}
