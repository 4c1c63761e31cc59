/*
 * Accepts the result of a Vungle ad load with empty handlers, so both a completed load and a load
 * error are ignored.
 */
package com.alnelix.ui.player.activities;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdLoad(String s) {
    }
}
