/*
 * Vungle load callback whose success and error handlers both do nothing, so load results are
 * dropped.
 */
package com.alnelix.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback2 implements LoadAdCallback {

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {


    }


}
