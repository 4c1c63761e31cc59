/*
 * Vungle load callback that does nothing on load or error; VunglePlayAdCallback2 passes it when
 * reloading an ad.
 */
package com.alnelix.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
