/*
 * Ad show listener that continues into playback when the ad finishes, calling startStream on the
 * activity with the history entry and media captured at construction. The start, click and failure
 * callbacks are empty, so a failed show never starts the stream.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityShowListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AnimeDetailsActivity activity = this.activity;
        History history = this.history;
        Media media = this.media;
        int unity = AnimeDetailsActivity.REQUEST_CODE;
        // Playback starts on any completion state, so an ad that ends by being skipped also leads
        // into the stream.
        activity.startStream(history, media);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }


}
