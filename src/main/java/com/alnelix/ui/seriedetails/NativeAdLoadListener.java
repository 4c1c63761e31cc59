/*
 * Puts each newly loaded AppLovin MAX native ad into SerieDetailsActivity's review frame, sharing
 * the activity's current ad reference and loader. Clicks and load failures are ignored, so a
 * failed load leaves whatever ad view is already shown.
 */
package com.alnelix.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final SerieDetailsActivity activity;

    public NativeAdLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The previous ad is destroyed through the loader before it is replaced, so the activity
        // holds only one live native ad at a time.
        if (activity.maxAd != null) {
            activity.maxNativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        activity.binding.reviewFrame.removeAllViews();
        activity.binding.reviewFrame.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
