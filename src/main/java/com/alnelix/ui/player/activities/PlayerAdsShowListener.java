/*
 * Resumes the episode flow after an ad: when the ad finishes showing, the captured season and
 * episode index go to the player's playEpisode. The start, click and failure callbacks do nothing,
 * so only a completed show starts the episode from here.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class PlayerAdsShowListener implements IUnityAdsShowListener {

    public final IxvaRiaMainPlayer player;
    public final HomeContent season;
    public final int episodeIndex;


    /**
     * The completion state is not read, so a skipped ad and a fully watched one both lead to
     * playEpisode.
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (((PlayerBindings) player.getPlayerBindings()).getMediaKey().equals("1")) {
            player.playEpisode(season, episodeIndex);
        } else {
            player.playEpisode(season, episodeIndex);
        }
    }

    public PlayerAdsShowListener(IxvaRiaMainPlayer player, HomeContent season, int episodeIndex) {
        this.player = player;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
}
