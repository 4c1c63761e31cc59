package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext click callback; clicks need no handling.
 */
public final class AdClickedCallback implements OnAdClicked {
    public static final AdClickedCallback INSTANCE = new AdClickedCallback();

    @Override
    public void adClicked() {
    }
}
