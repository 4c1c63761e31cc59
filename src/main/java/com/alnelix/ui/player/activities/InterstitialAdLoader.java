/*
 * Handles the result of an interstitial ad load before an episode plays. A loaded ad is kept on
 * the player and shown, while a failed load clears the stored ad and plays the chosen episode
 * straight away.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    public final IxvaRiaMainPlayer player;
    public final HomeContent series;
    public final int position;

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        // The full-screen callback gets this loader, which carries the player, the series and the
        // episode position.
        interstitialAd.setFullScreenContentCallback(new AdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        player.interstitialAd = null;
        player.playEpisode(series, position);
    }

    public InterstitialAdLoader(IxvaRiaMainPlayer ixvaRiaMainPlayer, HomeContent series, int position) {
        this.player = ixvaRiaMainPlayer;
        this.series = series;
        this.position = position;
    }
}
