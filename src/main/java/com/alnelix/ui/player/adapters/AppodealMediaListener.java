/*
 * Shows an Appodeal interstitial once it has loaded, and plays the stored media through the
 * MediaAdapter view holder after the user closes it. The failure callbacks are empty, so from this
 * listener playback follows only a close.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealMediaListener implements InterstitialCallbacks {
    public final Media media;
    /**
     * View holder that plays the media and, through its adapter, supplies the activity used to
     * show the ad.
     */
    public final MediaAdapter.MediaViewHolder listener;

    public AppodealMediaListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.listener = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        this.listener.playMedia(this.media);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The holder's adapter context must be an IxvaRiaMainPlayer, or this cast throws once an
        // ad loads.
        Appodeal.show((IxvaRiaMainPlayer) this.listener.adapter.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
