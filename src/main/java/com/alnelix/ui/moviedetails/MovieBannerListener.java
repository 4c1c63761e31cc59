/*
 * Reacts to IronSource banner events for the movie details screen. Only two callbacks act: a
 * loaded ad makes the activity's banner view visible, and leaving the application detaches the
 * listener; the rest do nothing.
 */
package com.alnelix.ui.moviedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class MovieBannerListener implements BannerListener {

    public final MovieDetailsActivity activity;

    public MovieBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerAdLoaded() {
        // A failed load changes nothing, so the banner keeps the visibility the activity gave it.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onBannerAdClicked() {

    }

    @Override
    public final void onBannerAdScreenPresented() {

    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
        activity.ironSourceBanner.removeBannerListener();
    }
}
