/*
 * Rewarded-ad listener tied to one History and Media pair. When the rewarded video completes, it
 * opens the player for that pair on the activity and then asks the activity's rewardedAd to load
 * the next ad. Every other callback, including load and display failures, does nothing, so the
 * player opens only from a completed video.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

    public final class AppLovinInterstitialListener implements MaxRewardedAdListener {
        public final SerieDetailsActivity activity;
        public final History history;
        public final Media media;

        public AppLovinInterstitialListener(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Rewarded ad is ready to be shown.
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Rewarded ad failed to load
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            activity.openPlayer(history, media);
            // The reload comes after openPlayer, so the same rewardedAd object is primed again for
            // the next playback request.
            activity.rewardedAd.loadAd();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        }
    }
