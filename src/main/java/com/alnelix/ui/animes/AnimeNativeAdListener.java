/*
 * Receives native ad callbacks for the anime details screen and shows each newly loaded ad in the
 * screen's review frame. Load failures and clicks are ignored.
 */
package com.alnelix.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The ad being replaced is destroyed through the activity's loader before its reference is
        // overwritten, so only the newest ad stays held.
        MaxAd previousAd = animeDetailsActivity.nativeAd;
        if (previousAd != null) {
            animeDetailsActivity.nativeAdLoader.destroy(previousAd);
        }
        AnimeDetailsActivity detailsActivity = this.activity;
        detailsActivity.nativeAd = maxAd;
        // Clearing the frame first keeps a single ad view on screen. Without it, each load would
        // stack another view.
        detailsActivity.binding.reviewFrame.removeAllViews();
        this.activity.binding.reviewFrame.addView(maxNativeAdView);
    }

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }
}
