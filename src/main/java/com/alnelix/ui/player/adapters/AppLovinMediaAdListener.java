/*
 * Reacts to an AppLovin interstitial shown before a media row plays. Closing the ad plays the held
 * media through PlayerMediaAdapter.playMedia and then loads the adapter's next interstitial. A
 * display failure only reloads, so the media does not play then, and load failures and the other
 * events do nothing.
 */
package com.alnelix.ui.player.adapters;

import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinMediaAdListener implements MaxAdListener {
    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Media media;

    public AppLovinMediaAdListener(PlayerMediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        PlayerMediaAdapter.playMedia(holder.adapter, media);
        holder.adapter.applovinInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        holder.adapter.applovinInterstitial.loadAd();
    }
}
