/*
 * Shows an IronSource interstitial as soon as one is ready and opens the captured media when it
 * closes. This listener only reacts to readiness, so the load must be requested elsewhere; load or
 * show failures leave the media unopened here.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class InterstitialAdListener2 implements InterstitialListener {

    public final IxvaRiaMainPlayer player;
    public final Media media;

    public InterstitialAdListener2(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from settings each time an ad becomes ready.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        player.openMedia(media);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
