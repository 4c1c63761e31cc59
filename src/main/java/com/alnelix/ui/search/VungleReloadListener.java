/*
 * Load callback passed when a finished Vungle ad requests a replacement; success and errors are
 * both ignored.
 */
package com.alnelix.ui.search;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadListener implements LoadAdCallback {

    public void onAdLoad(String placementId) {

    }

    public void onError(String placementId, VungleException vungleException) {

    }
}
