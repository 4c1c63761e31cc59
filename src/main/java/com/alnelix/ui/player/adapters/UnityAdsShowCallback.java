/*
 * Plays one media item through its MediaAdapter view holder after a Unity Ads placement completes,
 * whatever the completion state. A show failure, start or click triggers nothing, so playback
 * waits for the ad to reach completion.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowCallback
implements IUnityAdsShowListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public UnityAdsShowCallback(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.holder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Plays the media captured at construction, not whatever the holder shows at completion
        // time.
        this.holder.playMedia(this.media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }
}
