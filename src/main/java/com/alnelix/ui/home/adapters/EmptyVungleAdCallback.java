/*
 * Vungle load callback whose success and error hooks both do nothing, so load results and errors
 * are dropped.
 */
package com.alnelix.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementReferenceId) {}

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {}
}
