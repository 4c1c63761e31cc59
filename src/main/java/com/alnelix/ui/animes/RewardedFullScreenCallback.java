/*
 * Tracks an AdMob rewarded ad on screen for an episode row's adapter. After dismissal it clears
 * the adapter's ad and loads a new one. If showing fails, it only clears the ad, so the next click
 * shows the not-ready toast.
 */
package com.alnelix.ui.animes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public RewardedFullScreenCallback(EpisodeAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.admobRewardedAd = null;
        owner.adapter.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }
}
