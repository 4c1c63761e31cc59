/*
 * Gives one shared AppNext ad-error callback, INSTANCE, whose adError ignores every message passed
 * to it.
 */
package com.alnelix.ui.animes;

import com.appnext.core.callbacks.OnAdError;

public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override public final void adError(String s) {}
}
