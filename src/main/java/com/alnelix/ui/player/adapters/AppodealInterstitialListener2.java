/*
 * Interstitial listener that starts MediaPagingAdapter playback of one Media only after an
 * Appodeal interstitial has loaded, been shown and then closed.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MediaPagingAdapter owner;
    public final Media media;

    public AppodealInterstitialListener2(MediaPagingAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The cast requires owner.context to be an IxvaRiaMainPlayer activity.
        Appodeal.show((IxvaRiaMainPlayer) owner.context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // This is the only path to playback: the failed-load and failed-show callbacks are empty,
        // so in those cases the media stays unplayed.
        MediaPagingAdapter.playMedia(owner, media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
