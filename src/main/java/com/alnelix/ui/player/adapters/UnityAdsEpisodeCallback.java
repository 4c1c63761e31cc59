/*
 * Starts an episode once a Unity Ads placement finishes showing: onUnityAdsShowComplete passes the
 * captured episode, index and context to the view holder's playEpisode. The completion state is
 * not checked, so a skipped ad also leads to playback. A show failure and the other events do
 * nothing, so an ad that fails to show leaves the episode unplayed.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsEpisodeCallback
implements IUnityAdsShowListener {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int index;
    public final Context context;

    public UnityAdsEpisodeCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int index, Context context) {
        this.listener = episodeViewHolder;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.listener.playEpisode(this.episode, this.index, this.context);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
