/*
 * Banner callbacks for StreamingetailsActivity: a loaded banner is made visible, and leaving the
 * app through the banner removes this listener from it. Clicks, load failures and full-screen
 * events are ignored, so a banner that fails to load keeps whatever visibility it had.
 */
package com.alnelix.ui.streaming;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerListener implements BannerListener {
    public final StreamingetailsActivity activity;

    public IronSourceBannerListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
        this.activity.ironSourceBanner.removeBannerListener();
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onBannerAdLoaded() {
        this.activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }
}
