/*
 * Appodeal interstitial callbacks for an episode row: a loaded ad is shown over the player
 * activity, and closing it plays the stored episode at its stored position through the episode
 * view holder. Failed loads, failed shows and expiry are ignored, so in those cases the episode
 * does not start from here.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealPlaybackInterstitialCallbacks implements InterstitialCallbacks {
    public final Context context;
    public final Episode episode;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int position;

    public AppodealPlaybackInterstitialCallbacks(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int i) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The context passed in must be an IxvaRiaMainPlayer or the cast throws.
        Appodeal.show((IxvaRiaMainPlayer) this.context, 3);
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

        // The context, episode and position are the ones captured when the callbacks were built,
        // not re-read from the row.
        this.holder.playEpisode(this.episode, this.position, this.context);
    }

    @Override
    public final void onInterstitialExpired() {

    }
}
