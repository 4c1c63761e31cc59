/*
 * Appnext ad-loaded callback with five preset instances, one per screen: player, media list
 * adapter, episode adapter, episode details and watch history. The kind number picks a switch
 * branch. Each branch only reads one static field from that screen's class and returns, so a
 * loaded ad triggers no further work from this class.
 */
package com.alnelix.ui.player.activities;

import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedCallback implements OnAdLoaded {
    public static final AppnextAdLoadedCallback PLAYER = new AppnextAdLoadedCallback(0);
    public static final AppnextAdLoadedCallback ADAPTER = new AppnextAdLoadedCallback(1);
    public static final AppnextAdLoadedCallback SERIES = new AppnextAdLoadedCallback(2);
    public static final AppnextAdLoadedCallback EPISODE = new AppnextAdLoadedCallback(3);
    public static final AppnextAdLoadedCallback HISTORY = new AppnextAdLoadedCallback(4);

    /**
     * The values match the constants above, from 0 for PLAYER through 4 for HISTORY.
     */
    public final int kind;

    public AppnextAdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Kinds 0 to 3 have their own cases. Kind 4 (HISTORY), and any value below 0 or above 4,
        // goes to the WatchHistoryAdapter branch.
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
