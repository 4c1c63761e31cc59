/*
 * IronSource interstitial listener for an episode row: a ready interstitial is shown under the
 * placement name from the app settings, and when it closes the stored episode is played at its
 * stored position through the episode callback. Load and show failures are ignored, so in those
 * cases the episode does not start from here.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final Context context;
    public final Episode episode;
    public final PlayerAdapterHolder.EpisodeCallback holder;
    public final int position;

    public IronSourceInterstitialListener(PlayerAdapterHolder.EpisodeCallback episodeCallback, Episode episode, int i, Context context) {
        this.holder = episodeCallback;
        this.episode = episode;
        this.position = i;
        this.context = context;
    }

    @Override
    public final void onInterstitialAdReady() {
        // The placement is read from settings each time an ad is ready, so a changed setting
        // applies to the next ad.
        IronSource.showInterstitial(this.holder.adapter.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed() {
        this.holder.playEpisode(this.episode, this.position, this.context);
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
