/*
 * Continues an action that waited on a Unity ad once the ad finishes. When rewarded is true it
 * opens the episode's stream at the stored position; when false it resolves the episode's download
 * stream through the adapter. The start, click and failure callbacks do nothing, so a failed show
 * never continues the action.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int position;

    public UnityAdShowListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean z, Episode episode, int i2) {
        this.owner = episodeViewHolder;
        this.rewarded = z;
        this.episode = episode;
        this.position = i2;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad continues just like a completed
        // one.
        if (this.rewarded) {
            this.owner.openStream(this.episode, this.position);
        } else {
            EpisodeAdapter.resolveDownloadStream(this.owner.adapter, this.episode);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
