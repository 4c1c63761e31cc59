/*
 * Appodeal interstitial listener that resumes playback once the ad is closed. It keeps the player,
 * the HomeContent item and its position given at construction, and on close passes them to
 * playEpisode. Every other ad event is ignored.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.appodeal.ads.InterstitialCallbacks;

public final class AppodealAdClosedCallback implements InterstitialCallbacks
{
    public final IxvaRiaMainPlayer player;
    public final HomeContent item;
    public final int position;

    public AppodealAdClosedCallback(IxvaRiaMainPlayer player, HomeContent item, final int position)
    {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialLoaded(final boolean isPrecache) {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    /**
     * The player's bindings must return a non-null media key here, or the equals check throws
     * NullPointerException before playback starts.
     */
    @Override
    public final void onInterstitialClosed() {
        if (((PlayerBindings) player.getPlayerBindings()).getMediaKey().equals("1")) {
            player.playEpisode(item, position);
        } else {
            player.playEpisode(item, position);
        }
    }

    @Override
    public final void onInterstitialExpired() {
    }
}
