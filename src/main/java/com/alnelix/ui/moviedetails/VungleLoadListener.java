/*
 * Empty Vungle load callback, used when preloading an ad so that both success and errors are
 * ignored.
 */
package com.alnelix.ui.moviedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }
    @Override
    public void onError(String id, VungleException exception) {
    }
}
