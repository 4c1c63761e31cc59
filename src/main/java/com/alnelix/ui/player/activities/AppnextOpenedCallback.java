package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext interstitial opened callback; nothing follows the opening.
 */
public final class AppnextOpenedCallback implements OnAdOpened {
    public static final AppnextOpenedCallback INSTANCE = new AppnextOpenedCallback();

    @Override
    public void adOpened() {
    }
}
