/*
 * Appnext ad-opened callback with five preset instances matching the screens in
 * AppnextAdLoadedCallback: player, media list adapter, episode adapter, episode details and watch
 * history. When an ad opens, the kind picks one branch that reads a static field of that screen's
 * class and returns. Opening an ad therefore changes no state here.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appnext.core.callbacks.OnAdOpened;

public final class InterstitialOpenedCallback implements OnAdOpened {
    public static final InterstitialOpenedCallback PLAYER = new InterstitialOpenedCallback(0);
    public static final InterstitialOpenedCallback ADAPTER = new InterstitialOpenedCallback(1);
    public static final InterstitialOpenedCallback SERIES = new InterstitialOpenedCallback(2);
    public static final InterstitialOpenedCallback EPISODE = new InterstitialOpenedCallback(3);
    public static final InterstitialOpenedCallback HISTORY = new InterstitialOpenedCallback(4);

    public final int kind;

    public InterstitialOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Values 0 to 3 have their own cases; 4, and any kind out of that range, falls to the
        // WatchHistoryAdapter branch.
        switch (this.kind) {
            case 0:
                int playerClinit = IxvaRiaMainPlayer.$r8$clinit;
                return;
            case 1:
                int listAdapterClinit = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                return;
            case 2:
                int episodeAdapterClinit = EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                return;
            case 3:
                int episodeDetailsClinit = EpisodeDetailsActivity.DEFAULT_INDEX;
                return;
            default:
                int historyAdapterClinit = WatchHistoryAdapter.WatchHistoryViewHolder.DEFAULT_INDEX;
                return;
        }
    }
}
