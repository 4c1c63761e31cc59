/*
 * Unity Ads show listener for the episode details screen that starts streaming the stored
 * LatestEpisodes once the ad show completes.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

    public final class UnityRewardListener implements IUnityAdsShowListener {

        public final EpisodeDetailsActivity activity;
        public final LatestEpisodes episodes;

        public UnityRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
            this.activity = activity;
            this.episodes = episodes;
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state){
            // Any completion state, skipped or completed, leads to streaming here. Failures and
            // clicks are ignored, so a failed show never starts the stream.
            activity.startStreaming(episodes);
        }

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

        }
    }
