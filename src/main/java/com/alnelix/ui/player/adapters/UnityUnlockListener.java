/*
 * Plays a media item through PlayerMediaAdapter.playMedia once a Unity Ads show completes; start,
 * click and failure events are ignored, so a failed show never plays it.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityUnlockListener implements IUnityAdsShowListener {
    public final PlayerMediaAdapter adapter;
    public final Media media;

    public UnityUnlockListener(PlayerMediaAdapter playerMediaAdapter, Media media) {
        this.adapter = playerMediaAdapter;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Runs for any completion state, so skipping the ad still plays the media.
        PlayerMediaAdapter.playMedia(adapter, media);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
    }
}
