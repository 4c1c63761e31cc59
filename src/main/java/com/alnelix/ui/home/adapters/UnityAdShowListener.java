/*
 * Plays an episode once a Unity ad shown before it finishes, calling the view holder with the
 * stored episodes item and position. Failure, click and start callbacks are empty, so an ad that
 * fails to show never starts playback.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder listener;
    public final LatestEpisodes episodes;
    public final int position;

    public UnityAdShowListener(LatestEpisodesAdapter.EpisodeViewHolder listener, LatestEpisodes episodes, int position) {
        this.listener = listener;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad starts playback just as a completed
        // one does.
        listener.playEpisode(episodes, position);
    }
}
