/*
 * Empty Vungle load callback: neither a successful load nor a load error passed to it produces any
 * action.
 */
package com.alnelix.ui.moviedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class MovieDetailsVungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
