/*
 * Shows an IronSource interstitial on the anime details screen as soon as one reports ready, using
 * the placement name read from the activity's settings; all other ad callbacks are left empty.
 */
package com.alnelix.ui.animes;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class AnimeInterstitialAdListener implements InterstitialListener {
    /**
     * The activity is held only so that its settingsManager can be read when an ad becomes ready.
     */
    public final AnimeDetailsActivity activity;

    public AnimeInterstitialAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdClicked() {
    }

    @Override
    public final void onInterstitialAdClosed() {
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdReady() {
        // The placement name is read at the moment of showing, so the current settings value is
        // the one used.
        IronSource.showInterstitial(activity.settingsManager.getSettings().getIronSourcePlacementName());
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }
}
