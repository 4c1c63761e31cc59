/*
 * Banner listener whose only override ignores load failures; every other callback keeps
 * AdListener's inherited behaviour.
 */
package com.alnelix.ui.streaming;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdMobListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
