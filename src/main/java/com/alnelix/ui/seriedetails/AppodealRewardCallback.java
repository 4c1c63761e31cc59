/*
 * Appodeal rewarded-video callback for one episode row that runs the row's pending action once the
 * video finishes. The showAd flag set at construction chooses the action: true plays the episode
 * at position through the helper, and false starts the episode's download through the adapter.
 * Unlike the AppLovin and Vungle row listeners, it requests no further ad afterwards.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.appodeal.ads.RewardedVideoCallbacks;

    public final class AppodealRewardCallback implements RewardedVideoCallbacks {

        public final EpisodeAdapter.AdActionHelper owner;
        public final boolean showAd;
        public final Episode episode;
        public final int position;

        public AppodealRewardCallback(EpisodeAdapter.AdActionHelper owner, boolean showAd, Episode episode, int position) {
            this.owner = owner;
            this.showAd = showAd;
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {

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

        @Override
        public void onRewardedVideoFinished(double amount, String name) {
            // The other callbacks, including load and show failures, are empty, so the action runs
            // only from onRewardedVideoFinished.
            if (showAd) {
                owner.playEpisode(episode, position);
            } else {
                EpisodeAdapter.startDownload(owner.adapter, episode);
            }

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
