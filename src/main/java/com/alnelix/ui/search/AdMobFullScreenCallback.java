/*
 * Clears the adapter's shared AdMob ad reference when a full-screen ad is dismissed or fails to
 * show, so the same ad object is not shown twice. Only a normal dismissal also asks the holder to
 * load another interstitial.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SearchAdapterHolder owner;

    public AdMobFullScreenCallback(SearchAdapterHolder searchAdapterHolder) {
        this.owner = searchAdapterHolder;
    }

    public void onAdDismissedFullScreenContent() {
        this.owner.adapter.admobRewardedAd = null;
        this.owner.loadInterstitial();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.adapter.admobRewardedAd = null;
    }

    public void onAdShowedFullScreenContent() {

    }
}
