/*
 * Appodeal rewarded-video callbacks for one watch-history entry. Every callback is empty except
 * onRewardedVideoFinished, which plays the stored history through the holder's playMedia.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public final History history;

    public AppodealRewardListener(WatchHistoryAdapter.WatchHistoryViewHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Playback starts only from this callback. The failed-load, failed-show, closed and expired
     * callbacks do nothing, so none of them starts the entry.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        this.owner.playMedia(this.history);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

}
