package com.alnelix.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Vungle load callback that ignores the result. */
public final class VungleLoadCallback implements LoadAdCallback {
    /**
     * Both outcomes are ignored, so a failed load is neither reported nor retried.
     */
    @Override
    public final void onAdLoad(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {

    }
}
