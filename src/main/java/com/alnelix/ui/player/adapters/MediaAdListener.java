/*
 * Links an IronSource interstitial to media playback: when the ad is ready it is shown at the
 * placement from the row adapter's user settings, and when it closes PlayerMediaAdapter.playMedia
 * runs with the row's adapter and the stored media. Every other callback is empty, so a failed
 * load or show leaves the media unplayed by this listener.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class MediaAdListener implements InterstitialListener {

    public final Media media;
    public final PlayerMediaAdapter.MediaViewHolder holder;

    public MediaAdListener(PlayerMediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(holder.adapter.userPrefs.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        PlayerMediaAdapter.playMedia(holder.adapter, media);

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
