/*
 * StartApp display listener that plays one stored episode through MediaPagingAdapter2.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDisplayListener2 implements AdDisplayListener {
    public final MediaPagingAdapter2 owner;
    public final Media media;

    public StartAppDisplayListener2(MediaPagingAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }



    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts as soon as the ad is displayed, not when it is hidden; if the ad is not
        // displayed, nothing plays.
        owner.playEpisode(media);
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
