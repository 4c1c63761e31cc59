/*
 * Receives Vungle play events for an ad shown from the episode details screen. Only the
 * three-argument onAdEnd acts: it starts streaming the held episodes for the held activity. An
 * error, or an ad that never reports that end, leaves streaming unstarted, and every other
 * callback is empty.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback2 implements PlayAdCallback {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public VunglePlayCallback2(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onAdStart(String placementReferenceID) {
        // Ad has started ...
    }

    @Override
    public void onAdEnd(String placementReferenceID) {
        // Ad has finished
    }

    @Override
    public void onAdEnd(String placementID, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Ad finished
        activity.startStreaming(episodes);
    }

    @Override
    public void onAdClick(String placementReferenceID) {
        // Ad was clicked on
    }

    @Override
    public void onAdViewed(String s) {
        // Ad was viewed

    }

    @Override
    public void onAdLeftApplication(String placementReferenceID) {
        // User has left the application
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onError(String placementReferenceID, VungleException exception) {
        // Error
    }
}
