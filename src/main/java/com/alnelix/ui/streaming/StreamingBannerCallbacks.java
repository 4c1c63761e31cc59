/*
 * Handles Appodeal banner events for the streaming details screen: only a successful load does
 * anything, making the banner view visible, and every other event is ignored.
 */
package com.alnelix.ui.streaming;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;

public final class StreamingBannerCallbacks implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public StreamingBannerCallbacks(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // isPrecache is not checked, so precached banners are shown too; after a failure the view
        // keeps whatever visibility it had.
        activity.binding.appodealBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
