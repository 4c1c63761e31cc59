/*
 * Full-screen content callback for an ad opened from a latest-episodes row. Whether the ad is
 * dismissed or fails to show, the adapter's adMobRewardedAd is cleared and the holder's
 * onInterstitialClosed runs, so the follow-up step happens in both cases.
 */
package com.alnelix.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public InterstitialCallback(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reference is cleared before the holder continues, so the used ad is no longer held
        // in this field.
        owner.adapter.adMobRewardedAd = null;
        owner.onInterstitialClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adapter.adMobRewardedAd = null;
        owner.onInterstitialClosed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
