/*
 * Reacts to the end of a played Vungle ad by carrying on the episode action that waited on it,
 * then asks for another ad using the placement id read from settings. The rewarded flag chooses
 * between opening the stream at the stored index and resolving a download stream for the episode;
 * all other callbacks are empty.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class RewardAdCallback implements PlayAdCallback {

    public final EpisodeAdapter.EpisodeViewHolder owner;
    /**
     * True sends the ad's end to openStream with episode and index; false sends it to the download
     * stream resolution.
     */
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public RewardAdCallback(EpisodeAdapter.EpisodeViewHolder owner, boolean rewarded,Episode episode,int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementId) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        if (rewarded){
            owner.openStream(episode,index);
        } else {
            EpisodeAdapter.resolveDownloadStream(owner.adapter,episode);
        }
        // The next ad is requested right after this one is handled, with the placement id as it is
        // in the settings at that moment.
        Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVunglePlacementId(),new AdLoadCallback());
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String placementId) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String placementId, VungleException exception) {
    }
}
