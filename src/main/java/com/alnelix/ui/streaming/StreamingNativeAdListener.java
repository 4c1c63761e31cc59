/*
 * Puts AppLovin MAX native ads into the streaming details screen, with each newly loaded ad
 * replacing the one before it. The previous ad's handle lives in the activity's maxAd field, so
 * the activity's maxNativeLoader can destroy it. Click and load-failure events are ignored.
 */
package com.alnelix.ui.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class StreamingNativeAdListener extends MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public StreamingNativeAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if (activity.maxAd != null) {
            // This must run before maxAd is overwritten, or the old handle is lost.
            activity.maxNativeLoader.destroy(activity.maxAd);
        }

        // Save ad for cleanup.
        activity.maxAd = ad;


        // Add ad view to view.
        activity.binding.fifthAdFrame.removeAllViews();
        // Clearing the frame first keeps it to a single ad view.
        activity.binding.fifthAdFrame.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
