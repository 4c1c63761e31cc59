/*
 * Links an IronSource interstitial to episode playback: when the ad is ready it is shown at the
 * interstitial placement read from the row adapter's user settings, and when the user closes it
 * the stored episode, position and context go to the row's playEpisode. The other callbacks are
 * empty, so a failed load or show never starts playback from this listener.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.adapters.EpisodeAdapter.EpisodeViewHolder;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class EpisodeAdListener implements InterstitialListener {

    public final Context context;
    public final EpisodeViewHolder listener;
    public final Episode episode;
    public final int position;

    public EpisodeAdListener(EpisodeViewHolder listener, Episode episode, int position, Context context) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }
    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(listener.adapter.userManager.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Playback starts only here, after the ad is dismissed, with the values captured at
        // construction.
        listener.playEpisode(episode,position,context);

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
