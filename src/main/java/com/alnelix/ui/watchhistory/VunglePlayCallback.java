/*
 * Vungle play callbacks for one watch-history entry. When the ad ends, the entry is played and the
 * next ad is requested with the settings' Vungle id; every other callback is empty.
 */
package com.alnelix.ui.watchhistory;

import com.alnelix.data.local.entity.History;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

//    Callbacks that let you know when and how the ad interacted with.
public final class VunglePlayCallback implements PlayAdCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public final History history;

    public VunglePlayCallback(WatchHistoryAdapter.WatchHistoryViewHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    /**
     * The entry plays whether or not the ad was completed or clicked. The next ad is loaded
     * straight away so it is ready for the next request, and its load result goes to an empty
     * VungleReloadCallback.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean clicked) {

        owner.playMedia(history);
        Vungle.loadAd(owner.adapter.sessionManager.getSettings().getVungleId(), new VungleReloadCallback());


    }

    /**
     * This one-argument end callback does nothing; only the three-argument onAdEnd above plays the
     * entry.
     */
    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
