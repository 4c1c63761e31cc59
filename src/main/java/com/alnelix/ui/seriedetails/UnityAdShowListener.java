/*
 * Unity Ads show listener that, once an ad finishes showing, carries out the episode action that
 * waited on it, chosen by the rewarded flag fixed at construction.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {

    public final EpisodeAdapter.AdActionHelper adActionHelper;
    public final Episode episode;
    public final int position;
    public final boolean rewarded;

    public UnityAdShowListener(EpisodeAdapter.AdActionHelper adActionHelper, boolean z8, Episode episode, int i8) {
        this.adActionHelper = adActionHelper;
        this.rewarded = z8;
        this.episode = episode;
        this.position = i8;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Any completion state triggers the action, whether the ad was skipped or watched:
        // rewarded plays the episode at position, otherwise the episode's download starts through
        // the adapter.
        if (this.rewarded) {
            this.adActionHelper.playEpisode(this.episode, this.position);
        } else {
            EpisodeAdapter.startDownload(this.adActionHelper.adapter, this.episode);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
