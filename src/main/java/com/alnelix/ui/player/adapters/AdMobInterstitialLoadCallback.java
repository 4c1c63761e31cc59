/*
 * Receives the result of an AdMob interstitial load requested for an episode tap, and playback
 * follows either way. A failed load plays the episode at once through the owning callback. A
 * successful load shows the ad and hands this object to a FullScreenAdCallback, which reads its
 * owner, episode, position and context to play the episode when the ad is dismissed.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerAdapterHolder.EpisodeCallback owner;
    public final Context context;
    public final Episode episode;
    public final int position;

    /**
     * Holds everything needed to play later, because playback happens in a later callback and not
     * here.
     */
    public AdMobInterstitialLoadCallback(PlayerAdapterHolder.EpisodeCallback owner, Context context, Episode episode, int position) {
        super();
        this.owner = owner;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // A failed load plays the episode without the ad.
        Objects.requireNonNull(owner.adapter);
        owner.playEpisode(episode, position, context);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Objects.requireNonNull(owner.adapter);
        // Context must be an IxvaRiaMainPlayer for the ad to be shown.
        interstitialAd.show((IxvaRiaMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
