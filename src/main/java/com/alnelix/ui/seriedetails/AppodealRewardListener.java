/*
 * Appodeal rewarded-video callback bound to one History and Media pair that opens the series
 * player for them when the video finishes. It holds the activity, history and media only to pass
 * them on to openPlayer. Every other callback is empty, so a video that fails to load or show
 * leaves the player closed.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.appodeal.ads.RewardedVideoCallbacks;

    public final class AppodealRewardListener implements RewardedVideoCallbacks {

        public final SerieDetailsActivity activity;
        public final History history;
        public final Media media;

        public AppodealRewardListener(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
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
            // The reward amount and name are ignored, and finishing is the only condition.
            activity.openPlayer(history, media);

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
