/*
 * Listens to display events of a startapp SDK interstitial placed before media playback. Only
 * adHidden does anything, calling openMedia with the Media captured at construction. Click,
 * display and not-displayed events do nothing.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppInterstitialListener implements AdDisplayListener {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public StartAppInterstitialListener(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media media) {
        this.player = ixvaRiaMainPlayer;
        this.media = media;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    /**
     * The media opens when the ad is hidden, not as soon as it is displayed.
     */
    @Override
    public final void adHidden(Ad ad) {
        IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
        Media media = this.media;
        int playerClinit = IxvaRiaMainPlayer.$r8$clinit;
        ixvaRiaMainPlayer.openMedia(media);
    }

    @Override
    public final void adDisplayed(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }
}
