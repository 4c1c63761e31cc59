/*
 * Plays the stored media through MovieNotificationLaunchActivity.playMedia when a Unity ad
 * finishes showing. Start, click and show-failure events do nothing, so a failed ad leaves
 * playback unstarted.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsRewardedListener implements IUnityAdsShowListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public UnityAdsRewardedListener(MovieNotificationLaunchActivity movieNotificationLaunchActivity, Media media) {
        this.activity = movieNotificationLaunchActivity;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not read, so skipped and completed ads both start playback.
        this.activity.playMedia(this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
