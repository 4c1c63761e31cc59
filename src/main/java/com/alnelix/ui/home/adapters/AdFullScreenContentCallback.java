/*
 * Handles full-screen AdMob ad events for a featured item: dismissal or a failed show clears the
 * adapter's stored rewarded ad, and dismissal then calls the holder's onAdDismissed.
 */
package com.alnelix.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenContentCallback extends FullScreenContentCallback {

   public final  FeaturedAdapter.FeaturedViewHolder holder;

    public AdFullScreenContentCallback(FeaturedAdapter.FeaturedViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before onAdDismissed runs, so the holder's follow-up sees no stored ad on the
        // adapter.
        holder.adapter.admobRewardedAd = null;
        holder.onAdDismissed();

    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.adapter.admobRewardedAd = null;
    }
}
