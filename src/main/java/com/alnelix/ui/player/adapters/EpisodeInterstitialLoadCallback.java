package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback for an episode. It shows the interstitial as soon as it loads.
 */
public final class EpisodeInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final Episode episode;
    public final int index;

    public EpisodeInterstitialLoadCallback(EpisodeAdapter.EpisodeViewHolder owner, Context context, Episode episode, int index) {
        this.owner = owner;
        this.context = context;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // context must be the IxvaRiaMainPlayer activity, or the cast fails.
        IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) context;
        interstitialAd.show(player);
        // Dismiss handling lives in InterstitialAdCallback, which gets this callback. A failed
        // load plays the episode without the ad.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.playEpisode(episode, index, context);
    }
}
