/*
 * After a Unity ad finishes showing, MovieDetailsActivity either starts playback of the media or
 * opens its download dialog, as the flag decides. Start, click and failure events are ignored.
 */
package com.alnelix.ui.moviedetails;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class MovieDetailsUnityAdsListener implements IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean $enabled;
    public final Media media;

    public MovieDetailsUnityAdsListener(MovieDetailsActivity movieDetailsActivity, boolean z, Media media2) {
        this.activity = movieDetailsActivity;
        this.$enabled = z;
        this.media = media2;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad and a fully watched one lead to the
        // same action.
        if (this.$enabled) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showDownloadDialog(this.media);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
