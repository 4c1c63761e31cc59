/*
 * Holds the player and the media to open, and opens that media when the interstitial closes. Load,
 * show, click, expiry and failure callbacks are empty, so the media is opened only from
 * onInterstitialClosed; if the ad never closes, nothing here opens it.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {

    public final IxvaRiaMainPlayer player;
    public final Media media;

    public AppodealInterstitialCallbacks(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        player.openMedia(media);

    }

    @Override
    public void onInterstitialLoaded(boolean b) {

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
    public void onInterstitialExpired() {

    }
}
