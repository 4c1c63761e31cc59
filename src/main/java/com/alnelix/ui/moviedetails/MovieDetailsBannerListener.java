/*
 * Listens to a Unity Ads banner on the details screen and toggles the activity's errorLayout
 * container: it is hidden, with a debug log, when loading fails and shown once a banner loads.
 * Clicks are ignored, and the banner is destroyed when a tap leaves the application.
 */
package com.alnelix.ui.moviedetails;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

@SuppressWarnings("all")
public final class MovieDetailsBannerListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public MovieDetailsBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Timber.d("Banner Error%s", bannerErrorInfo);
        activity.binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {

    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }
}
