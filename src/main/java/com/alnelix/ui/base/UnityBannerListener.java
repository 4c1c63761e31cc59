/*
 * Unity Ads banner listener that shows the activity's banner container when a banner loads, hides
 * it on a load error, and destroys the banner once the user leaves the app through it.
 */
package com.alnelix.ui.base;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public final class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    public UnityBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityContainer.setVisibility(View.VISIBLE);
        Timber.d("ready", new Object[0]);
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        // The error info is logged, then the container is hidden so a failed banner takes no
        // space.
        Timber.d("Banner Error%s", new Object[]{errorInfo});
        activity.binding.unityContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {

    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // The banner is destroyed here, and nothing in this class reloads it afterwards.
        bannerView.destroy();
    }
}
