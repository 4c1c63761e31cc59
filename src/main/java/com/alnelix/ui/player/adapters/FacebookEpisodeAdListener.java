/*
 * Puts a Facebook Audience Network interstitial in front of one episode. The listener holds the
 * same InterstitialAd it is registered on, shows it once it loads, and plays the episode when the
 * viewer dismisses it.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;

import com.alnelix.data.model.episode.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookEpisodeAdListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    /**
     * onAdLoaded shows this field, not its Ad parameter, so it has to be the ad this listener was
     * attached to.
     */
    public final InterstitialAd ad;
    public final Episode episode;
    public final int index;
    public final Context context;

    public FacebookEpisodeAdListener(EpisodeAdapter.EpisodeViewHolder owner, InterstitialAd ad, Episode episode, int index, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // index and context are the values captured at construction; an error never reaches this
        // call, so a failed ad plays nothing.
        owner.playEpisode(episode, index, context);
    }
}
