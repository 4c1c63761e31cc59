/*
 * Unity Ads show listener that opens the series player for the stored History and Media once the
 * ad show completes.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

    public final class UnityInterstitialListener implements IUnityAdsShowListener {
        public final SerieDetailsActivity activity;
        public final History history;
        public final Media media;

        public UnityInterstitialListener(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state){
            // The completion state is not checked, so both a skipped and a fully watched ad open
            // the player, while a show failure does nothing.
            activity.openPlayer(history, media);
        }

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

        }
    }
