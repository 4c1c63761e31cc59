/*
 * Opens the captured media when a Vungle ad ends, through the player passed at construction. Only
 * the three-argument onAdEnd acts, and it opens the media whatever the view-success and click
 * flags say; the one-argument onAdEnd, errors and every other event do nothing.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardCallback implements PlayAdCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public VungleRewardCallback(IxvaRiaMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    /**
     * onError is empty, so the media is opened only when an ad ends through this overload.
     */
    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

        player.openMedia(media);

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }

    @Override
    public void onAdStart(String placementReferenceId) {
    }

    @Override
    public void onAdEnd(String placementReferenceId) {
    }

    @Override
    public void onAdClick(String placementReferenceId) {
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
    }

    @Override
    public void creativeId(String placementReferenceId) {
    }
}
