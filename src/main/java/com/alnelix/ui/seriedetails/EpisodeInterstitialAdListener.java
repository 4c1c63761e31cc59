/*
 * Gates streaming of a set of latest episodes behind an interstitial. The ad is shown as soon as
 * it loads, and only its dismissal calls the activity's startStreaming with the stored episodes.
 * All other events, including errors, are ignored.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class EpisodeInterstitialAdListener implements InterstitialAdListener {
    public final LatestEpisodes episodes;
    public final InterstitialAd ad;
    public final EpisodeDetailsActivity activity;

    /**
     * A load error leaves startStreaming uncalled, since no dismissal ever follows.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Streaming starts only after the user closes the ad.
        this.activity.startStreaming(this.episodes);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    public EpisodeInterstitialAdListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        super();
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }
}
