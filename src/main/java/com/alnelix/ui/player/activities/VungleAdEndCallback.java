/*
 * Vungle play callback that resumes playback after an ad. It keeps the player, the HomeContent
 * item and its position, and passes them to playEpisode when the single-argument onAdEnd fires.
 * All other ad events do nothing, including the three-argument onAdEnd and errors.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdEndCallback implements PlayAdCallback
{
    public final IxvaRiaMainPlayer player;
    public final HomeContent item;
    public final int position;

    public VungleAdEndCallback(IxvaRiaMainPlayer player, HomeContent item, final int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void creativeId(final String id) {
    }

    /**
     * The media key from the player's bindings must be non-null, or equals throws before
     * playEpisode runs.
     */
    @Override
    public void onAdEnd(final String placementId) {
        if (((PlayerBindings) player.getPlayerBindings()).getMediaKey().equals("1")) {
            player.playEpisode(item, position);
        } else {
            player.playEpisode(item, position);
        }
    }

    @Override
    public void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked) {
    }

    @Override
    public void onAdStart(final String placementId) {
    }

    @Override
    public void onAdViewed(final String placementId) {
    }

    @Override
    public void onAdClick(final String placementId) {
    }

    @Override
    public void onAdRewarded(final String placementId) {
    }

    @Override
    public void onAdLeftApplication(final String placementId) {
    }

    /**
     * An error does not start playback, so this callback plays the episode only after the ad has
     * ended.
     */
    @Override
    public void onError(final String placementId, final VungleException exception) {
    }
}
