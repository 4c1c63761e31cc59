/*
 * Plays an episode after a Vungle ad ends and then starts loading the next ad, using the placement
 * id from the settings. Only the three-argument onAdEnd acts. Every other callback, including
 * onError, has an empty body, so playback through this callback starts only from that method.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/** Vungle play callback that loads the episode when the ad ends and loads the next ad. */
public final class VungleAdCallback2 implements PlayAdCallback {
    /**
     * The holder that plays the episode and gives access to the adapter's session manager.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;

    public VungleAdCallback2(LatestEpisodesAdapter.EpisodeViewHolder owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void creativeId(String id) {

    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean clicked) {
        // The episode plays whether or not the ad was completed or clicked. For example, completed
        // set to false still starts it.
        owner.playEpisode(episode, position);
        // After each ad end, another ad for the same placement begins loading, and
        // VungleLoadCallback receives the result.
        Vungle.loadAd(owner.adapter.sessionManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdEnd(String id) {

    }

    @Override
    public final void onAdStart(String id) {

    }

    @Override
    public final void onAdViewed(String id) {

    }

    @Override
    public final void onAdClick(String id) {

    }

    @Override
    public final void onAdRewarded(String id) {

    }

    @Override
    public final void onAdLeftApplication(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {

    }
}
