/*
 * Carries a pending play or stream request through an ironSource rewarded video. It runs the
 * request on the holder once the user is rewarded, which is the only callback with a body.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final SearchAdapterHolder owner;
    public final String action;
    public final Media media;

    public IronSourceRewardListener(SearchAdapterHolder searchAdapterHolder, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.action = action;
        this.media = media;
    }

    public void onRewardedVideoAdOpened() {

    }

    public void onRewardedVideoAdClosed() {

    }

    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    public void onRewardedVideoAdStarted() {

    }

    public void onRewardedVideoAdEnded() {

    }

    /**
     * The action is tied to the reward event rather than the close event, so it runs only when the
     * SDK grants a reward. "0" plays a movie, "1" or "2" an episode, and "streaming" streams.
     * Other values do nothing, and no ad is reloaded afterwards.
     */
    public void onRewardedVideoAdRewarded(Placement placement) {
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

    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
