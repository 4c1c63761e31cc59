/*
 * Ad listener whose single override, for a failed load, does nothing, so every other ad event
 * keeps AdListener's inherited handling.
 */
package com.alnelix.ui.animes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    // Load failures are ignored.
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
