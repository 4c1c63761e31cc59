package com.alnelix.ui.animes;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Keeps the activity's rewarded ad in step with the latest load. A failed load clears it, so no
 * earlier ad stays in place. Made with no activity, it is a Vungle load callback that ignores the
 * result.
 */
public final class AdLoadCallback extends RewardedAdLoadCallback implements LoadAdCallback {
    public final AnimeDetailsActivity activity;

    public AdLoadCallback() {
        this(null);
    }

    public AdLoadCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String placementId) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String placementId, VungleException exception) {
    }
}
