/*
 * IronSource banner listener that shows the activity's banner view when an ad loads and detaches
 * itself when the user leaves the app through the banner.
 */
package com.alnelix.ui.base;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {
    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerAdLoaded() {
        // The view is only made visible here; a failed load leaves its visibility unchanged.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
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
        // After this, later banner events no longer reach this listener.
        activity.ironSourceBanner.removeBannerListener();
    }
}
