/*
 * IronSource interstitial listener for the paged media list that shows a ready interstitial under
 * the configured placement and plays the stored media through MediaPagingAdapter.playMedia when
 * the ad closes. Failures to load or show do nothing, so the media then does not start.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceMediaListener implements InterstitialListener {
    public final MediaPagingAdapter adapter;
    public final Media media;

    public IronSourceMediaListener(MediaPagingAdapter adapter, Media media) {
        this.adapter = adapter;

        this.media = media;
    }

    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial(this.adapter.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed() {

        // playMedia is static and takes the adapter explicitly; it stops current playback before
        // choosing a dialog, embed, host or direct stream path.
        MediaPagingAdapter.playMedia(this.adapter, this.media);
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {

    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdClicked() {

    }
}
