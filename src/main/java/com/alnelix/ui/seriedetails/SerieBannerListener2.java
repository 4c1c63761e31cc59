/*
 * Banner listener that toggles the activity's error layout with the banner's load result and logs
 * both outcomes. The layout becomes visible when the banner loads and is hidden when it fails.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public final class SerieBannerListener2 implements BannerView.IListener {
    public final SerieDetailsActivity activity;

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.errorLayout.setVisibility(View.VISIBLE);
        Object[] args = new Object[0];
        Timber.d("ready", args);
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Object[] args = new Object[]{bannerErrorInfo};
        // The error info fills the %s placeholder.
        Timber.d("Banner Error%s", args);
        this.activity.binding.errorLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // The banner is destroyed when a click takes the user out of the app.
        bannerView.destroy();
    }

    public SerieBannerListener2(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
