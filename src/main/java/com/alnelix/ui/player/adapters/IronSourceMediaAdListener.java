/*
 * Links an ironSource interstitial to playback of one Media on a MediaAdapter row: a ready ad is
 * shown at once, and when it closes, the row's holder plays the media.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceMediaAdListener implements InterstitialListener {
    public final MediaAdapter.MediaViewHolder host;
    public final Media media;

    public IronSourceMediaAdListener(MediaAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        MediaAdapter.MediaViewHolder mediaViewHolder = host;
        // The placement name is read from the session's current settings at each ready event
        // rather than kept in the listener.
        String keyAd  = mediaViewHolder.adapter.sessionManager.getSettings().getIronSourceInterstitialPlacement();
        IronSource.showInterstitial(keyAd);
    }

    @Override
    public void onInterstitialAdClosed() {
            // A load or show failure calls nothing, so the media plays only after a close.
            host.playMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {}

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdOpened() {}

    @Override
    public void onInterstitialAdClicked() {}
}
