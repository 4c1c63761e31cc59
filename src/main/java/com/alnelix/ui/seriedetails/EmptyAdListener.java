/*
 * An ad listener that overrides only the load-failure callback, with an empty body, so failed
 * loads are ignored.
 */
package com.alnelix.ui.seriedetails;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class EmptyAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
