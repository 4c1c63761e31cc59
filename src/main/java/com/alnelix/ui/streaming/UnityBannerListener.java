/*
 * Banner callbacks for StreamingetailsActivity that tie the visibility of the activity's
 * relativeLayout to the banner: it is shown when the banner loads, and hidden on failure, with the
 * error logged through Timber. Leaving the app through the banner destroys the banner, and clicks
 * are ignored.
 */
package com.alnelix.ui.streaming;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public final class UnityBannerListener implements BannerView.IListener {

    public final StreamingetailsActivity activity;

    public UnityBannerListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {

    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The error info fills the %s placeholder in the debug log message.
        timber.log.Timber.d("Banner Error%s", new Object[]{bannerErrorInfo});
        this.activity.binding.relativeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.relativeLayout.setVisibility(View.VISIBLE);
        timber.log.Timber.d("ready", new Object[0]);
    }
}
