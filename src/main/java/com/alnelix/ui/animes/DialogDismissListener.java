/*
 * Closes the held dialog when the bound view is clicked. The mode picks one of eighteen numbered
 * branches or the default branch. Every branch ends by dismissing the same dialog and returning,
 * so the visible effect does not depend on the mode. Several branches first read a static value of
 * another screen or adapter class into a local, and that value takes no part in the result.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.mylist.WatchlistAdapter.WatchlistViewHolder;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter.MediaViewHolder;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.ui.settings.SettingsActivity;

/**
 * Instances are set as view click listeners. Mode and dialog are fixed at construction and never
 * change afterwards.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values outside 0 to 17 fall to the default branch,
     * which behaves the same as the numbered ones.
     */
    public final int mode;
    /**
     * Dismissed on every click, whatever the mode. A null dialog makes every click throw a
     * NullPointerException.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No branch checks the clicked view, so the same listener can be attached to several
        // buttons of one dialog and each of them closes it.
        switch (this.mode) {
            case 0:
                int animeDefault = AnimeDetailsActivity.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 1:
                int episodeViewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                int baseZero = BaseActivity.ZERO_VALUE;
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                int homeDefault = HomeFragment.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                int notificationDefault = MovieNotificationLaunchActivity.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 9:
                int watchlistViewType = WatchlistViewHolder.viewType;
                this.dialog.dismiss();
                return;
            case 10:
                int playerDefault = IxvaRiaMainPlayer.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 11:
                int mediaViewType = MediaViewHolder.viewType;
                this.dialog.dismiss();
                return;
            case 12:
                int searchViewType = SearchAdapterHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            case 13:
                int adActionViewType = AdActionHelper.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                int settingsDefault = SettingsActivity.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            // Negative modes and modes above 17 end up here and still dismiss, so no mode value
            // leaves the dialog open.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
