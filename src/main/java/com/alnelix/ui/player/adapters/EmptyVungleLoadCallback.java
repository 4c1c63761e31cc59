/*
 * Implements the Vungle ad-load callback with empty handlers, so a load can be requested without
 * reacting to either success or failure.
 */
package com.alnelix.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback
implements LoadAdCallback {
    public EmptyVungleLoadCallback() {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }
}
