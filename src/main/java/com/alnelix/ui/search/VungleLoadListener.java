/*
 * Receives Vungle ad-load results without acting on them; both callbacks have empty bodies.
 */
package com.alnelix.ui.search;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {

    public void onAdLoad(String placementId) {

    }

    public void onError(String placementId, VungleException vungleException) {

    }
}
