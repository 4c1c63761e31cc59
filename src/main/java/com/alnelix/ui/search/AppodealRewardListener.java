/*
 * Runs the pending play or stream request for one Media item when an Appodeal rewarded video
 * finishes. It uses the same action codes as the other ad listeners. No callback here reloads an
 * ad, and the remaining callbacks are empty.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final SearchAdapterHolder owner;
    public final String action;
    public final Media media;

    public AppodealRewardListener(SearchAdapterHolder searchAdapterHolder, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.action = action;
        this.media = media;
    }

    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    public void onRewardedVideoFailedToLoad() {

    }

    public void onRewardedVideoShowFailed() {

    }

    public void onRewardedVideoShown() {

    }

    /**
     * This fires whatever amount or currency is reported. "0" calls playMovie, "1" and "2" both
     * call playEpisode, and "streaming" calls streamEpisode. Anything else is ignored.
     */
    public void onRewardedVideoFinished(double amount, String currency) {
        if ("0".equals(this.action)) {
            this.owner.playMovie(this.media);
        } else if ("1".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("2".equals(this.action)) {
            this.owner.playEpisode(this.media);
        } else if ("streaming".equals(this.action)) {
            this.owner.streamEpisode(this.media);
        }
    }

    public void onRewardedVideoClosed(boolean finished) {

    }

    public void onRewardedVideoExpired() {

    }

    public void onRewardedVideoClicked() {

    }
}
