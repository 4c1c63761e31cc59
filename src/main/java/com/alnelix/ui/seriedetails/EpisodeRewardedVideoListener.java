/*
 * Reacts to rewarded-video events from the IronSource SDK for the episode details screen: once the
 * viewer earns the reward, it asks the held EpisodeDetailsActivity to start streaming the held
 * LatestEpisodes. Every other callback is empty, so a closed or failed ad leaves the screen as it
 * was and streaming does not start.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class EpisodeRewardedVideoListener implements RewardedVideoListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }


    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not checked, so a reward reported for any placement starts streaming.
        activity.startStreaming(episodes);
    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }
}
