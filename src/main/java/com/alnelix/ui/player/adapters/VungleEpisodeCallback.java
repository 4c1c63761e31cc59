/*
 * Starts an episode after a Vungle ad ends: the three-argument onAdEnd calls the episode view
 * holder's playEpisode with the episode, index and context captured at construction. The completed
 * and ctaClicked flags are ignored, so an ad that was not completed also leads to playback.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEpisodeCallback
implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int index;
    public final Context context;

    public VungleEpisodeCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int index, Context context) {
        this.listener = episodeViewHolder;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * This one-argument overload is empty, so only the three-argument onAdEnd triggers playback.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean ctaClicked) {
        this.listener.playEpisode(this.episode, this.index, this.context);
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    /**
     * Errors are ignored, so an ad that fails to play never starts the episode.
     */
    @Override
    public void onError(String placementId, VungleException vungleException) {
    }
}
