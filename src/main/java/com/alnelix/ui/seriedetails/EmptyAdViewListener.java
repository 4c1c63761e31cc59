/*
 * Implements every AppLovin MAX ad-view callback with an empty body, so load, display, click,
 * expand, collapse, hide and failure events reach it and are dropped without touching any state.
 */
package com.alnelix.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class EmptyAdViewListener implements MaxAdViewAdListener {
    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * A failed load is ignored as well; nothing here retries it.
     */
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }
}
