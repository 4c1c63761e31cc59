/*
 * Dismisses the dialog it was given when the bound view is clicked. The constructor's int selects
 * one of fifteen cases or the default, and each of them ends in dismiss(). Several cases first
 * copy a static field from HomeFragment, a details activity or a list adapter's view holder into a
 * local.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.streaming.StreamingMediaAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.adapters.MoviesAdapter;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissOnClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 14 take the default branch, which dismisses like
     * the others.
     */
    public final int mode1;
    /**
     * If this dialog is null, every click throws NullPointerException from dismiss().
     */
    public final Dialog dialog;

    /**
     * Stores the dialog and the mode exactly as given, with no validation of either.
     */
    public DialogDismissOnClickListener(Dialog dialog, int i) {
        this.mode1 = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 2 to 4 read the same HomeFragment field, and cases 8 and 9 read the same
        // MovieDetailsActivity field, before dismissing; the remaining cases with reads each use a
        // different adapter or activity class.
        switch (this.mode1) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                int i = HomeFragment.DEFAULT_VALUE;
                dialog3.dismiss();
                return;
            case 3:
                Dialog dialog4 = this.dialog;
                int i2 = HomeFragment.DEFAULT_VALUE;
                dialog4.dismiss();
                return;
            case 4:
                Dialog dialog5 = this.dialog;
                int i3 = HomeFragment.DEFAULT_VALUE;
                dialog5.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                Dialog dialog8 = this.dialog;
                int i6 = StreamingMediaAdapter.MediaViewHolder.VIEW_TYPE;
                dialog8.dismiss();
                return;
            case 8:
                Dialog dialog9 = this.dialog;
                int i7 = MovieDetailsActivity.DEFAULT_VALUE;
                dialog9.dismiss();
                return;
            case 9:
                Dialog dialog10 = this.dialog;
                int i8 = MovieDetailsActivity.DEFAULT_VALUE;
                dialog10.dismiss();
                return;
            case 10:
                Dialog dialog11 = this.dialog;
                int i9 = MoviesAdapter.MovieViewHolder.VIEW_TYPE;
                dialog11.dismiss();
                return;
            case 11:
                Dialog dialog12 = this.dialog;
                int i10 = WatchlistAdapter.WatchlistViewHolder.viewType;
                dialog12.dismiss();
                return;
            case 12:
                Dialog dialog13 = this.dialog;
                int i11 = StreamListAdapter.StreamViewHolder.VIEW_TYPE;
                dialog13.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                Dialog dialog15 = this.dialog;
                int i13 = SerieDetailsActivity.DEFAULT_INDEX;
                dialog15.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
