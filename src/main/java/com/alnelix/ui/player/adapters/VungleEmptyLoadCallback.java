/*
 * Vungle load callback whose success and error handlers both do nothing, so a load made with it
 * needs no follow-up.
 */
package com.alnelix.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
