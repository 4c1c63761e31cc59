/*
 * Appnext ad-error callback with four preset instances: player, media list adapter, episode
 * adapter and watch history. The error string is not examined. The kind number only chooses which
 * class's static field is read before the method ends, so an ad error causes no retry or fallback
 * here.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appnext.core.callbacks.OnAdError;

public final class InterstitialErrorCallback implements OnAdError {
    public static final InterstitialErrorCallback PLAYER = new InterstitialErrorCallback(0);
    public static final InterstitialErrorCallback ADAPTER = new InterstitialErrorCallback(1);
    public static final InterstitialErrorCallback SERIES = new InterstitialErrorCallback(2);
    public static final InterstitialErrorCallback HISTORY = new InterstitialErrorCallback(3);

    public final int kind;

    public InterstitialErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String str) {
        // Kinds 0 to 2 have their own cases, and HISTORY (3) or any other value reaches the
        // default branch. This set has no episode-details case, unlike InterstitialOpenedCallback
        // and AppnextAdLoadedCallback.
        switch (this.kind) {
            case 0:
                int playerClinit = IxvaRiaMainPlayer.$r8$clinit;
                break;
            case 1:
                int listAdapterClinit = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                break;
            case 2:
                int episodeAdapterClinit = EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                break;
            default:
                int historyAdapterClinit = WatchHistoryAdapter.WatchHistoryViewHolder.DEFAULT_INDEX;
                break;
        }
    }
}
