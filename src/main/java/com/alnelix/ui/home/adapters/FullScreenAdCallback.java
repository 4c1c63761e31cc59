/*
 * Clears the adapter's interstitial ad reference whenever the full-screen ad closes or fails to
 * show, so a used ad is not shown again. Only a normal dismissal goes on to resume the held action
 * through resumeAfterAd.
 */
package com.alnelix.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback{
    public final EpisodesAdapter2.AdViewHolder owner;

    public FullScreenAdCallback(EpisodesAdapter2.AdViewHolder adViewHolder) {
        owner = adViewHolder;
    }

    public final void onAdDismissedFullScreenContent() {
        owner.adapter.interstitialAd = null;
        owner.resumeAfterAd();
    }

    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        owner.adapter.interstitialAd = null;
    }

    public final void onAdShowedFullScreenContent() {
    }
}
