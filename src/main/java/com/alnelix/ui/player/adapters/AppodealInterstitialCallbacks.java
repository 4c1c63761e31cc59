/*
 * Appodeal interstitial callbacks for a media pick: the ad is shown as soon as it loads, and
 * closing it plays the stored media through PlayerMediaAdapter.playMedia. Load, show and expiry
 * failures do nothing, so in those cases the media is not played from here.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final PlayerMediaAdapter adapter;
    public final Media media;

    public AppodealInterstitialCallbacks(PlayerMediaAdapter adapter, Media media) {
        this.adapter = adapter;

        this.media = media;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The context must be an IxvaRiaMainPlayer or the cast throws.
        Appodeal.show((IxvaRiaMainPlayer) this.adapter.context, 3);
    }

    @Override
    public final void onInterstitialFailedToLoad() {

    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialShowFailed() {

    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {

        // Playback is held until this point, so the media starts only after the user dismisses the
        // ad.
        PlayerMediaAdapter.playMedia(this.adapter, this.media);
    }

    @Override
    public final void onInterstitialExpired() {

    }
}
