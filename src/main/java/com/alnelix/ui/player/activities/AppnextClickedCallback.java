package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext interstitial click callback; clicks need no handling.
 */
public final class AppnextClickedCallback implements OnAdClicked {
    public static final AppnextClickedCallback INSTANCE = new AppnextClickedCallback();

    @Override
    public void adClicked() {
    }
}
