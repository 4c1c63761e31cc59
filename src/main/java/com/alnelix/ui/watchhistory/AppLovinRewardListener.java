/*
 * Listens to an AppLovin MAX rewarded ad shown from a watch-history row and acts only when the
 * rewarded video completes: it starts playback of the stored history entry and then requests a new
 * ad. Every other callback is empty, so load failures, display failures, dismissals and the reward
 * event itself trigger nothing.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;
    public final History history;

    public AppLovinRewardListener(WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder, History history) {
        this.owner = watchHistoryViewHolder;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // Handle rewarded video completion
        owner.playMedia(history);
        // Runs after playMedia and asks the adapter's ad object for a new ad, so the next use has
        // one loading.
        owner.adapter.appLovinAd.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
