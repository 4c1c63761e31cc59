/*
 * Ad listener for the Google Mobile Ads SDK whose onAdFailedToLoad override does nothing, so load
 * failures end here.
 */
package com.alnelix.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class HomeAdListener extends AdListener {
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
