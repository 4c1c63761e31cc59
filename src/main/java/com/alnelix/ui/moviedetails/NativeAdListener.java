/*
 * Puts each AppLovin MAX native ad that loads into the movie screen's castFrame container. The
 * activity's nativeMaxAd field keeps only the latest ad alive. Load failures and clicks are
 * ignored.
 */
package com.alnelix.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public NativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        MaxNativeAdLoader maxNativeAdLoader;
        // Release the previously shown native ad before replacing it
        if (this.activity.nativeMaxAd != null) {
            maxNativeAdLoader = this.activity.nativeAdLoader;
            maxNativeAdLoader.destroy(this.activity.nativeMaxAd);
        }
        // The new ad is recorded before the views are swapped, so that the next load can destroy
        // it through the same loader.
        this.activity.nativeMaxAd = maxAd;
        // Clearing the frame first leaves the new ad view as its only child.
        this.activity.binding.castFrame.removeAllViews();
        this.activity.binding.castFrame.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }
}
