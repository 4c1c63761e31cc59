package com.alnelix.ui.player.activities;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error callback: an ad that fails is skipped, the screen's own close path goes on.
 * owner is the screen part that set it (null for INSTANCE).
 */
public final class AppnextErrorCallback implements OnAdError {
    public static final AppnextErrorCallback INSTANCE = new AppnextErrorCallback(null);

    public final Object owner;

    public AppnextErrorCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void adError(String error) {
    }
}
