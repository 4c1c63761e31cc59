/*
 * Runs a pending play or stream request for one Media item after a Unity Ads show finishes in the
 * COMPLETED state. The start, click and failure callbacks are empty, and nothing here reloads an
 * ad.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final SearchAdapterHolder owner;
    public final String action;
    public final Media media;

    public UnityShowListener(SearchAdapterHolder searchAdapterHolder, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.action = action;
        this.media = media;
    }

    public void onUnityAdsShowStart(String placementId) {

    }

    public void onUnityAdsShowClick(String placementId) {

    }

    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

    }

    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Any other completion state, such as a skip, returns early, so the action runs only for a
        // fully watched ad.
        if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            return;
        }
        // As in the other listeners, "1" and "2" both call playEpisode, and unknown actions are
        // ignored.
        if ("0".equals(this.action)) {
            this.owner.playMovie(this.media);
        } else if ("1".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("2".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("streaming".equals(this.action)) {
            this.owner.streamEpisode(this.media);
        }
    }
}
