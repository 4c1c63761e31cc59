/*
 * Show callbacks for one Media item on StreamingetailsActivity. onUnityAdsShowComplete starts
 * playback of that media whatever the completion state, so a skipped ad leads to playback too.
 * Start, click and failure callbacks do nothing, so playback stays unstarted after a failed show.
 */
package com.alnelix.ui.streaming;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {

    public final StreamingetailsActivity activity;

    public final Media media;

    public UnityAdsShowListener(StreamingetailsActivity streamingetailsActivity,
                                Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str,
                                             UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Neither the placement id nor the completion state is checked before playback starts.
        this.activity.selectStreamAndPlay(this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}
