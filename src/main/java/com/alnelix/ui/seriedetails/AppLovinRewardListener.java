/*
 * Rewarded-ad listener for an episode row. Once the AppLovin rewarded video completes, it reloads
 * the adapter's shared maxRewardedAd and then either plays the episode at the given position or
 * starts its download. The showAd flag, fixed at construction, picks the branch: true for
 * playback, false for download. Every other callback is a no-op, so nothing happens if the ad
 * fails to load or display.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

    public final class AppLovinRewardListener implements MaxRewardedAdListener {

        public final EpisodeAdapter.AdActionHelper owner;
        public final boolean showAd;
        public final Episode episode;
        public final int position;

        public AppLovinRewardListener(EpisodeAdapter.AdActionHelper owner, boolean showAd, Episode episode, int position) {
            this.owner = owner;
            this.showAd = showAd;
            this.episode = episode;
            this.position = position;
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
            // The reload is issued before the episode action, so the request is already made even
            // if playEpisode or startDownload then throws.
            owner.adapter.maxRewardedAd.loadAd();

            if (showAd) {
                owner.playEpisode(episode, position);
            } else {
                EpisodeAdapter.startDownload(owner.adapter, episode);
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward maxReward) {
        }
    }
