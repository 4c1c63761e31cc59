/*
 * Follows a Vungle rewarded ad shown for one Media item. When the three-argument onAdEnd reports
 * completion, it runs the held action on the holder. In every case it then requests a new ad for
 * the reward placement id from settings, using a VungleReloadListener that ignores the result.
 * Every other callback, including the one-argument onAdEnd, is empty.
 */
package com.alnelix.ui.search;

import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback {
    public final SearchAdapterHolder owner;
    public final String action;
    public final Media media;

    public VunglePlayListener(SearchAdapterHolder searchAdapterHolder, String action, Media media) {
        this.owner = searchAdapterHolder;
        this.action = action;
        this.media = media;
    }

    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Run the action the ad was shown for once it was watched to the end, then preload the next ad
        if (completed) {
            if ("0".equals(this.action)) {
                this.owner.playMovie(this.media);
            } else if ("1".equals(this.action)) {
                this.owner.playEpisode(this.media);
            } else if ("2".equals(this.action)) {
                this.owner.playEpisode(this.media);
            } else if ("streaming".equals(this.action)) {
                this.owner.streamEpisode(this.media);
            }
        }
        // This is outside the completed check, so an ad closed early still triggers the reload.
        Vungle.loadAd(this.owner.adapter.appConfig.getSettings().getVungleRewardPlacementId(), new VungleReloadListener());
    }

    public void onAdStart(String placementId) {

    }

    /**
     * This overload does nothing; all handling is in the three-argument onAdEnd.
     */
    public void onAdEnd(String placementId) {

    }

    public void onAdClick(String placementId) {

    }

    public void onAdRewarded(String placementId) {

    }

    public void onAdLeftApplication(String placementId) {

    }

    public void creativeId(String creativeId) {

    }

    public void onAdViewed(String placementId) {

    }

    public void onError(String placementId, VungleException vungleException) {

    }
}
