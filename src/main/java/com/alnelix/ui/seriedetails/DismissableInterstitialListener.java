/*
 * Shows an interstitial as soon as it loads, then runs the deferred episode action once the user
 * dismisses it. With rewarded set, the stored episode plays at its position; otherwise it is
 * downloaded through the owner's adapter. Errors, clicks, impressions and display events are
 * ignored.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class DismissableInterstitialListener implements InterstitialAdListener {
    public final Episode episode;
    public final int position;
    public final InterstitialAd ad;
    public final EpisodeAdapter.AdActionHelper owner;
    public final boolean rewarded;

    /**
     * On a load error nothing is shown or dismissed, so neither playback nor download runs.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.rewarded) {
            this.owner.playEpisode(this.episode, this.position);
        } else {
            EpisodeAdapter.startDownload(this.owner.adapter, this.episode);
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad object held in the field rather than the callback argument.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    public DismissableInterstitialListener(EpisodeAdapter.AdActionHelper owner, InterstitialAd ad, boolean rewarded, Episode episode, int position) {
        super();
        this.owner = owner;
        this.ad = ad;
        this.rewarded = rewarded;
        this.episode = episode;
        this.position = position;
    }
}
