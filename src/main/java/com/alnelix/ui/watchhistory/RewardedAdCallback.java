package com.alnelix.ui.watchhistory;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Keeps one rewarded ad on the adapter. The reference is cleared once it is used, and a new ad is
 * requested after dismissal.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder outer;

    public RewardedAdCallback(WatchHistoryAdapter.WatchHistoryViewHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Don't forget to clear reference.

        outer.adapter.rewardedAd = null;

        // A new ad is requested only after dismissal. A failure to show clears the ad without
        // loading another.
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(outer.adapter.context, outer.adapter.sessionManager.getSettings().getRewardedAdUnitId(), adRequest, new RewardedAdLoader(outer));

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);
        // Don't forget to clear reference.
        outer.adapter.rewardedAd = null;


    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.

    }
}
