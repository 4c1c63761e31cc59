/*
 * No-op load listener handed to Vungle.loadAd when only the preload matters; load success and load
 * errors are both discarded.
 */
package com.alnelix.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadAdCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onError(String str, VungleException vungleException) {
    }
}
