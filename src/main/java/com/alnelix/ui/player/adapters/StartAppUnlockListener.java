/*
 * Plays a media item through PlayerMediaAdapter.playMedia as soon as a StartApp ad is displayed;
 * clicks, hiding and a failed display do nothing, so the media only plays if the ad appears.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppUnlockListener implements AdDisplayListener {
    public final PlayerMediaAdapter adapter;
    public final Media media;

    public StartAppUnlockListener(PlayerMediaAdapter playerMediaAdapter, Media media) {
        this.adapter = playerMediaAdapter;
        this.media = media;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        PlayerMediaAdapter.playMedia(adapter, media);
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
    public final void adNotDisplayed(Ad ad) {
    }
}
