/*
 * Keeps MovieDetailsActivity's AdMob rewarded ad fresh. Dismissal clears rewardedAd and calls the
 * activity's loadRewardedAd; a failure to show only clears the field.
 */
package com.alnelix.ui.moviedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class MovieDetailsAdMobContentCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public MovieDetailsAdMobContentCallback(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // The field is cleared first, so the dismissed ad is no longer held while loadRewardedAd
        // runs.
        movieDetailsActivity.rewardedAd = null;
        movieDetailsActivity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
