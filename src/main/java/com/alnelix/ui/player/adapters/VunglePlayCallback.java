/*
 * Vungle play callback for an episode row that plays the stored episode at its stored position
 * through the episode callback when the three-argument onAdEnd fires. Every other event, including
 * errors and the one-argument onAdEnd, does nothing, so an ad that fails to play does not start
 * the episode from here.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements PlayAdCallback {
    public final Context context;
    public final Episode episode;
    public final PlayerAdapterHolder.EpisodeCallback holder;
    public final int position;

    public VunglePlayCallback(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode, int i, Context context) {

        this.holder = episodeCallback;
        this.episode = episode;
        this.position = i;
        this.context = context;
    }

    @Override
    public final void onAdStart(String placementReferenceId) {

    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

        // Plays whatever wasSuccessfulView and wasCallToActionClicked say, so a skipped ad still
        // starts the episode.
        this.holder.playEpisode(this.episode, this.position, this.context);
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdClick(String placementReferenceId) {
    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {
    }

    @Override
    public final void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public final void creativeId(String creativeId) {

    }
}
