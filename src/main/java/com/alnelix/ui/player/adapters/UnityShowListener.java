/*
 * Waits for a Unity Ads show to finish, then plays the stored media through
 * MediaPagingAdapter.playMedia.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final MediaPagingAdapter adapter;
    public final Media media;

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    public UnityShowListener(MediaPagingAdapter mediaPagingAdapter, Media media) {
        this.adapter = mediaPagingAdapter;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Plays the media for every completion state, whether the ad was skipped or watched; the
        // state argument is never read.
        MediaPagingAdapter.playMedia(this.adapter, this.media);
    }
}
