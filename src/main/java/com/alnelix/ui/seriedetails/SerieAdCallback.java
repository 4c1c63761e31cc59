/*
 * Manages the episode adapter's rewarded ad slot. After dismissal the slot is emptied and a fresh
 * rewarded ad is requested; after a failed show the slot is only emptied, with no reload.
 */
package com.alnelix.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.AdActionHelper owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter adapter = this.owner.adapter;
        // Cleared first, so the slot no longer points to the shown ad while the reload is pending.
        adapter.rewardedAd = null;
        adapter.loadRewardedAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.adapter.rewardedAd = null;
    }

    public SerieAdCallback(EpisodeAdapter.AdActionHelper owner) {
        super();
        this.owner = owner;
    }
}
