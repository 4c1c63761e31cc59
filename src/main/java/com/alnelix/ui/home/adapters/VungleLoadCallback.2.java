package com.alnelix.ui.home.adapters;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load results are ignored. Playback is requested right after loading and reports through its own
 * play callback.
 */
public final class VungleLoadCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
