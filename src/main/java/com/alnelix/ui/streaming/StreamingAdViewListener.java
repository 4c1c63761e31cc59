/*
 * Receives AppLovin MAX ad view events and does nothing with any of them: load, failure, click,
 * expand, collapse, display, hide and display failure all return at once.
 */
package com.alnelix.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class StreamingAdViewListener implements MaxAdViewAdListener {
    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    /**
     * A failed load is neither retried nor reported here.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }
}
