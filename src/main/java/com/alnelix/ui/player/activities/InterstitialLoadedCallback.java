package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.AppnextAdCreativeType;

/**
 * Appnext interstitial loaded callback; the ad is shown by the code that loads it.
 */
public final class InterstitialLoadedCallback implements OnAdLoaded {
    public static final InterstitialLoadedCallback INSTANCE = new InterstitialLoadedCallback();

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
