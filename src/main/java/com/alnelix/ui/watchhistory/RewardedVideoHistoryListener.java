/*
 * IronSource rewarded-video listener for one watch-history entry. Only the reward callback acts:
 * it plays the stored history through the holder's playMedia.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class RewardedVideoHistoryListener implements RewardedVideoListener {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public final History history;

    public RewardedVideoHistoryListener(WatchHistoryAdapter.WatchHistoryViewHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(final boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * Playback is tied to the reward, not to the ad closing. Ending, closing or failing to show
     * without a reward never starts the entry.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        owner.playMedia(history);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
