/*
 * Banner callbacks for a SerieDetailsActivity. The activity's banner layout is made visible once a
 * banner loads, and the layout's listener is removed when the user leaves the app through the
 * banner. Every other event is ignored.
 */
package com.alnelix.ui.seriedetails;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public final class SerieBannerListener implements BannerListener {
    public final SerieDetailsActivity activity;

    @Override
    public final void onBannerAdLoaded() {
        this.activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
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
        // After this, later banner events on the layout no longer reach this listener.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    public SerieBannerListener(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }
}
