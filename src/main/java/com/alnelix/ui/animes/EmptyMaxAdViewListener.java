/*
 * Lets code supply a MaxAdViewAdListener where one is required but no banner events need handling;
 * each callback returns at once, so load and display failures pass without any effect.
 */
package com.alnelix.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Simple, empty MaxAdViewAdListener implementation
 */
public final class EmptyMaxAdViewListener implements MaxAdViewAdListener {

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    /**
     * A failed load is neither retried nor reported.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }
}
