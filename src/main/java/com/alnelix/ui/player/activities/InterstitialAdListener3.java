/*
 * IronSource interstitial callbacks for one episode switch. As soon as an ad is ready, it is shown
 * at the placement named in the player's settings. When that ad closes, the stored episode starts
 * through playEpisode. The load-failure, open, show and click callbacks are empty, so if loading
 * or showing fails, nothing here starts the episode.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class InterstitialAdListener3 implements InterstitialListener {

    public InterstitialAdListener3(IxvaRiaMainPlayer player, HomeContent media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    public final IxvaRiaMainPlayer player;
    public final HomeContent media;
    public final int index;

    @Override
    public final void onInterstitialAdReady() {
        // The placement name is read from settings when the ad is shown, not at construction.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed() {
        // Both branches pass the same media and index.
        if (((PlayerBindings)player.getPlayerController()).getMediaKey().equals("1")) {
            player.playEpisode(
                    media,
                    index);
        } else {
            player.playEpisode(
                    media,
                    index);
        }
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {

    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdClicked() {

    }
}
