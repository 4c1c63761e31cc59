/*
 * Vungle load callback whose success and error handlers are both empty, so load outcomes are
 * ignored.
 */
package com.alnelix.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback2 implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {}

    @Override
    public final void onError(String id, VungleException exception) {}
}
