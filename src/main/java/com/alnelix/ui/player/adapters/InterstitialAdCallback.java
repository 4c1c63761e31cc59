/*
 * Resumes episode playback once a full-screen ad is dismissed, using the episode, index and
 * context held by the parent load callback and replaying them through its owner. When the ad is
 * shown, the event is only logged.
 */
package com.alnelix.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeInterstitialLoadCallback parent;

    public InterstitialAdCallback(EpisodeInterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Fails with a NullPointerException before logging or playback if the owner has no
        // adapter.
        Objects.requireNonNull(this.parent.owner.adapter);
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);

        EpisodeInterstitialLoadCallback parent = this.parent;
        // Playback starts only on dismissal, so an ad that is never dismissed never starts the
        // episode.
        parent.owner.playEpisode(parent.episode, parent.index, parent.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
