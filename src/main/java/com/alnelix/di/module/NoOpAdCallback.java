/*
 * Gives the player an ad listener that ignores every callback, and whose getVastXml always returns
 * null, so callers get no VAST document.
 */
package com.alnelix.di.module;

import com.alnelix.ui.player.interfaces.VastAdListener;

/**
 * VastAdListener that does nothing.
 */
public final class NoOpAdCallback implements VastAdListener {

    @Override
    public final void init() {
        // No-op
    }

    @Override
    public final void notifyAdError(int errorCode, String message) {
        // No-op
    }

    @Override
    public final void notifyVideoEnd() {
        // No-op
    }

    @Override
    public final String getVastXml() {
        // No-op
        return null;
    }
}
