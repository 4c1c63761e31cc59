/*
 * Vungle load callback with empty bodies, for loads whose success or failure nothing reacts to.
 */
package com.alnelix.ui.watchhistory;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpLoadAdCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
