/*
 * Reacts to IronSource banner events for the anime details screen through the activity's banner
 * layout. A loaded banner is made visible. Leaving the app through the banner detaches this
 * listener, so no further events arrive. Click, load failure and full-screen events do nothing, so
 * a failed load leaves the layout as it was.
 */
package com.alnelix.ui.animes;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class BannerAdListener implements BannerListener {
    public final AnimeDetailsActivity activity;

    public BannerAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onBannerAdLoaded() {
        this.activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }
}
