/*
 * Hides the details screen's banner container when the AdMob banner fails to load, so View.GONE
 * frees its space in the layout; a load error is the only event it handles.
 */
package com.alnelix.ui.moviedetails;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("all")
public final class MovieDetailsAdListener extends AdListener {

    public final MovieDetailsActivity activity;

    public MovieDetailsAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }
}
