/*
 * Vungle load callback with empty success and error handlers, letting a load be requested without
 * reacting to its result.
 */
package com.alnelix.ui.player.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadNoOpCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {
    }
}
