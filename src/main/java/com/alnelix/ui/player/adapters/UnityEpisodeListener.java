/*
 * Plays an episode through PlayerAdapterHolder.EpisodeCallback when a Unity Ads show ends. Start,
 * click and failure events do nothing, so an ad that fails to show never starts the episode.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityEpisodeListener implements IUnityAdsShowListener {
    public final PlayerAdapterHolder.EpisodeCallback callback;
    public final Context context;
    public final Episode episode;
    public final int position;

    public UnityEpisodeListener(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode, int position, Context context) {
        this.callback = episodeCallback;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad starts the episode just as a fully
        // watched one does.
        callback.playEpisode(episode, position, context);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
    }
}
