/*
 * Links an AppLovin MAX interstitial to playback of one Media on a MediaAdapter row. Each listener
 * is built with the row's holder and the media to play, and only hiding the ad starts playback.
 */
package com.alnelix.ui.player.adapters;

import androidx.annotation.NonNull;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinMediaAdListener2 implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder host;
    public final Media media;

    public AppLovinMediaAdListener2(MediaAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
            // Playback starts first, then a new load is requested on the adapter's shared
            // applovinInterstitial; both steps reach their targets through host, so host must
            // still belong to a live adapter.
            host.playMedia(media);
            host.adapter.applovinInterstitial.loadAd();

    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {}

    /**
     * Load and display failures play nothing; a display failure only reloads the ad.
     */
    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {}

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        host.adapter.applovinInterstitial.loadAd();
    }
}
