/*
 * Vungle ad-load callback whose success and error methods are both empty, so neither a loaded
 * placement nor a VungleException leads to any action.
 */
package com.alnelix.ui.player.activities;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementID) {

    }

    @Override
    public final void onError(String placementID, VungleException exception) {

    }
}
