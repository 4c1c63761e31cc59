/*
 * Appodeal banner callbacks that reveal the activity's banner container once a banner loads and
 * ignore every other banner event.
 */
package com.alnelix.ui.base;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;

public final class AppodealBannerCallbacks implements BannerCallbacks {
    public final BaseActivity activity;

    public AppodealBannerCallbacks(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerLoaded(int height, boolean isPrecache) {
        // Runs for precache loads too; nothing in this class hides the container again, not even
        // on a failed load.
        activity.binding.appodealContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerFailedToLoad() {
    }

    @Override
    public final void onBannerShown() {
    }

    @Override
    public final void onBannerShowFailed() {
    }

    @Override
    public final void onBannerClicked() {
    }

    @Override
    public final void onBannerExpired() {
    }
}
