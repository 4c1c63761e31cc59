/*
 * Listens to a Unity Ads show for a watch-history row and starts playback of the captured history
 * entry when the show completes.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;
    public final History history;

    public UnityAdShowListener(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder, History history) {
        this.owner = watchHistoryViewHolder;
        this.history = history;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    /**
     * The completion state is not checked, so a skipped ad also reaches playMedia.
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState showCompletionState) {
        // Handle ad completion
        owner.playMedia(history);
    }
}
