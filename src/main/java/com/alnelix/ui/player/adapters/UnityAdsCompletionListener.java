/*
 * Unity Ads show listener that plays one stored episode through MediaPagingAdapter2 when an ad
 * show finishes.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsCompletionListener implements IUnityAdsShowListener {
    public final MediaPagingAdapter2 owner;
    public final Media media;

    public UnityAdsCompletionListener(MediaPagingAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is ignored, so a skipped ad also leads to playback, while a show
        // failure plays nothing.
        owner.playEpisode(media);
    }
}
