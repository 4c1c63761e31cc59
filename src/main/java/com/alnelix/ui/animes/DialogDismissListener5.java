/*
 * Closes a dialog when the bound view is clicked. Every case from 0 to 14, and the default, calls
 * dismiss() on the stored dialog. Some cases first read a static field of a screen or adapter
 * class into a local, but each one still ends with the same dismiss() call.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.MediaAdapter;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissListener5 implements View.OnClickListener {
    /**
     * Picks a case in onClick; since every case ends in dismiss(), the value does not change which
     * dialog method is called.
     */
    public final int mode1;
    /**
     * The dialog this listener closes; if it is null, every click throws NullPointerException from
     * dismiss().
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The static reads in cases 2 to 6 and 8 to 10 run before dismiss(); apart from those
        // reads, all branches do the same thing.
        switch (this.mode1) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                Dialog dialog2 = this.dialog;
                int i2 = MovieDetailsActivity.DEFAULT_VALUE;
                dialog2.dismiss();
                return;
            case 3:
                Dialog dialog3 = this.dialog;
                int i3 = WatchlistAdapter.WatchlistViewHolder.viewType;
                dialog3.dismiss();
                return;
            case 4:
                Dialog dialog4 = this.dialog;
                int i4 = IxvaRiaMainPlayer.DEFAULT_VALUE;
                dialog4.dismiss();
                return;
            case 5:
                Dialog dialog5 = this.dialog;
                int i5 = MediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog5.dismiss();
                return;
            case 6:
                Dialog dialog6 = this.dialog;
                int i6 = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
                dialog6.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                Dialog dialog8 = this.dialog;
                int i8 = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                dialog8.dismiss();
                return;
            case 9:
                Dialog dialog9 = this.dialog;
                int i9 = EpisodeDetailsActivity.DEFAULT_INDEX;
                dialog9.dismiss();
                return;
            case 10:
                Dialog dialog10 = this.dialog;
                int i10 = SerieDetailsActivity.DEFAULT_INDEX;
                dialog10.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * No check is made on the mode: any int is accepted, and values above 14 or below 0 use the
     * default branch.
     */
    public DialogDismissListener5(Dialog dialog, int i) {
        this.mode1 = i;
        this.dialog = dialog;
    }
}
