/*
 * IronSource interstitial listener that shows the ad once it is ready and plays one episode
 * through MediaPagingAdapter2 after the ad closes.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceInterstitialListener2 implements InterstitialListener {
    public final MediaPagingAdapter2 owner;
    public final Media media;

    public IronSourceInterstitialListener2(MediaPagingAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }


    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the app settings on every ready event, so a settings
        // change applies to the next ad shown.
        IronSource.showInterstitial(owner.preferenceManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // The load-failure and show-failure handlers are empty, so playEpisode runs only from this
        // close callback.
        owner.playEpisode(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
