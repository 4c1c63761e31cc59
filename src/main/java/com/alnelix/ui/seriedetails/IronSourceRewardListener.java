package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

    /**
     * Rewarded-video listener for an episode row. Only the rewarded event continues, so a failed
     * show or a close without a reward leaves the episode unstarted.
     */
    public final class IronSourceRewardListener implements RewardedVideoListener {

        public final EpisodeAdapter.AdActionHelper owner;
        public final boolean showAd;
        public final Episode episode;
        public final int position;

        public IronSourceRewardListener(EpisodeAdapter.AdActionHelper owner, boolean showAd, Episode episode, int position) {
            this.owner = owner;
            this.showAd = showAd;
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Invoked when the RewardedVideo ad view has opened.
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        @Override
        public void onRewardedVideoAdStarted() {
            // Invoked when the RewardedVideo ad starts to play.
        }


        @Override
        public void onRewardedVideoAdEnded() {
            // Invoked when the RewardedVideo ad finishes playing.
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // When showAd is true the episode at position plays; when false the interstitial path
            // runs instead.
            if (showAd) {
                owner.playEpisode(episode, position);
            } else {
                EpisodeAdapter.startDownload(owner.adapter, episode);
            }
            // The next video is requested only after the action is dispatched. The AppLovin and
            // Vungle listeners reload before dispatching instead.
            IronSource.loadRewardedVideo();
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            // Invoked when the video ad failed to display.
            // error.getErrorCode() holds the error code and error.getErrorMessage() holds an error description.
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            // Invoked when RewardedVideo ad is clicked.
        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Invoked when the RewardedVideo ad view is about to be closed.
        }
    }
