/*
 * Resumes episode playback once an interstitial ad closes. On dismissal the callback reads the
 * loader's player, series and position and restarts the episode, while onAdShowedFullScreenContent
 * only logs.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.bindings.PlayerBindings;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final InterstitialAdLoader holder;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The player's ad reference is cleared first, so it holds no dismissed ad when playback
        // restarts.
        this.holder.player.interstitialAd = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);
        // Either media type leads to playEpisode with the loader's series and position;
        // getMediaType() must not be null, because equals is called on its result.
        if (((PlayerBindings) this.holder.player.getPlayerController()).getMediaType().equals("1")) {
            InterstitialAdLoader loader = this.holder;
            loader.player.playEpisode(loader.series, loader.position);
        } else {
            InterstitialAdLoader loader = this.holder;
            loader.player.playEpisode(loader.series, loader.position);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }

    public AdCallback(InterstitialAdLoader loader) {
        this.holder = loader;
    }
}
