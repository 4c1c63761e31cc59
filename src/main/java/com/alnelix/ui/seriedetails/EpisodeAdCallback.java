/*
 * Keeps the activity's full-screen ad slot current. A dismissed ad is cleared and a new one is
 * requested, while an ad that fails to show is only cleared.
 */
package com.alnelix.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before the reload, so the slot no longer refers to the dismissed ad.
        this.activity.interstitialAd = null;
        this.activity.loadInterstitialAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.interstitialAd = null;
    }

    public EpisodeAdCallback(EpisodeDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
