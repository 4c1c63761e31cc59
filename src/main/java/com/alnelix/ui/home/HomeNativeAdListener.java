/*
 * Receives native ad callbacks and, when an ad loads, shows its view in the fragment's player
 * frame while keeping only one loaded ad. Load failures and clicks are ignored.
 */
package com.alnelix.ui.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final HomeFragment fragment;

    public HomeNativeAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        HomeFragment homeFragment = this.fragment;
        // The ad held before is destroyed through the loader before it is replaced, so each new
        // load releases the old ad instead of keeping it alive.
        MaxAd maxAd2 = homeFragment.nativeAd;
        if (maxAd2 != null) {
            homeFragment.nativeAdLoader.destroy(maxAd2);
        }
        this.fragment.nativeAd = maxAd;
        // The frame is emptied first so that only the newest ad view is shown, since addView alone
        // would stack them.
        this.fragment.binding.playerFrame.removeAllViews();
        this.fragment.binding.playerFrame.addView(maxNativeAdView);
    }
}
