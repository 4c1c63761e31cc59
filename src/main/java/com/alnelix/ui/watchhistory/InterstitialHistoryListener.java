/*
 * Facebook interstitial listener for one watch-history entry. It shows the ad as soon as it loads
 * and plays the entry once the ad is dismissed; the other callbacks are empty.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialHistoryListener implements InterstitialAdListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public final InterstitialAd ad;

    public final History history;

    public InterstitialHistoryListener(WatchHistoryAdapter.WatchHistoryViewHolder owner, InterstitialAd ad, History history) {
        this.owner = owner;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored ad is shown rather than the callback argument, so this listener must be
        // attached to that same ad.
        this.ad.show();

    }

    /**
     * Errors start nothing; playback begins only from onInterstitialDismissed below.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playing on dismissal means the entry opens only after the user closes the interstitial.
        this.owner.playMedia(this.history);

    }


}
