/*
 * Bridges the end of a Vungle ad back to the episode list. When a played ad ends, the stored
 * episode is opened through the ad view holder and a new ad is requested for the placement named
 * in the settings. Every other PlayAdCallback event, including the one-argument onAdEnd, is
 * accepted and ignored, so the episode opens only from the three-argument onAdEnd.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class AdEndCallback implements PlayAdCallback {
    /**
     * Episode to open once the ad ends; it is fixed when the callback is created for that list
     * item.
     */
    public final LatestEpisodes episode;
    /**
     * Gives access to openEpisode and, through its adapter, to the session manager that holds the
     * ad placement.
     */
    public final EpisodesAdapter2.AdViewHolder holder;

    @Override // com.vungle.warren.PlayAdCallback
    public void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdClick(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onError(String str, VungleException vungleException) {
    }

    public AdEndCallback(EpisodesAdapter2.AdViewHolder adCallbackListener, LatestEpisodes latestEpisodes) {
        this.holder = adCallbackListener;
        this.episode = latestEpisodes;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(String str, boolean completed, boolean clicked) {
        // Both flags are ignored, so an ad that was skipped or clicked still opens the episode,
        // and it opens before the next ad is requested.
        this.holder.openEpisode(this.episode);
        // Preload the next ad once this one has finished
        Vungle.loadAd(this.holder.adapter.sessionManager.getSettings().getVunglePlacement(), new EmptyLoadAdCallback());
    }
}
