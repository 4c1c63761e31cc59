/*
 * Implements Vungle's load callback with empty methods, so a finished load and a load error are
 * both ignored.
 */
package com.alnelix.ui.animes;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleLoadCallback implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

}
