/*
 * Stateless Appnext error callback shared through a single instance; error messages are received
 * and discarded.
 */
package com.alnelix.ui.seriedetails;

import com.appnext.core.callbacks.OnAdError;

public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public final void adError(String str) {
        int i = SerieDetailsActivity.DEFAULT_INDEX;
    }
}
