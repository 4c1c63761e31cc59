/*
 * An empty Vungle load callback: neither a loaded ad nor a load error starts playback or reports
 * anything here.
 */
package com.alnelix.ui.player.adapters;

import androidx.annotation.Nullable;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener2 implements LoadAdCallback {

    @Override
    public void onAdLoad(String ad) {

    }

    @Override
    public void onError(String ad, @Nullable VungleException cause) {

    }
}
