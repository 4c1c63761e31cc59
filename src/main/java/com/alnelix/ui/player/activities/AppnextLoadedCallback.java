package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.AppnextAdCreativeType;

/**
 * Appnext loaded callback; the ad is shown by the code that loads it.
 */
public final class AppnextLoadedCallback implements OnAdLoaded {
    public static final AppnextLoadedCallback INSTANCE = new AppnextLoadedCallback();

    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) {
    }
}
