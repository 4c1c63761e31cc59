/*
 * Drives an Appodeal interstitial placed before an episode. A loaded interstitial is shown right
 * away. Closing it hands the stored episode, position and context to the EpisodeCallback to start
 * playback. The load-failure and show-failure callbacks are empty, so in those cases this listener
 * starts no playback.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final Context context;
    public final Episode episode;
    /**
     * Index of the episode in its list, passed unchanged to playEpisode.
     */
    public final int position;
    public final PlayerAdapterHolder.EpisodeCallback callback;

    public AppodealInterstitialListener(PlayerAdapterHolder.EpisodeCallback episodeCallback, Context context, Episode episode, int i) {
        this.callback = episodeCallback;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Uses the context stored at construction, the same one the load callback casts to show
        // the ad.
        this.callback.playEpisode(this.episode, this.position, this.context);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The context must be an IxvaRiaMainPlayer. Any other context throws ClassCastException
        // as soon as an ad loads.
        Appodeal.show((IxvaRiaMainPlayer) this.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
