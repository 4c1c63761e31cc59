/*
 * Unity Ads show listener that opens the held episode through its view holder when an ad finishes
 * showing. Failure, start and click events do nothing.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsRewardListener implements IUnityAdsShowListener {
    public final EpisodesAdapter2.AdViewHolder host;
    public final LatestEpisodes episode1;


    public UnityAdsRewardListener(EpisodesAdapter2.AdViewHolder host, LatestEpisodes episode) {
        this.host = host;
        this.episode1 = episode;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad opens the episode the same way a
        // completed one does.
        host.openEpisode(episode1);
    }

}
