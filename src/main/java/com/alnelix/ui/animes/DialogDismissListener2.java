/*
 * Dismisses a dialog when a view is clicked. Every branch of the switch, the default included,
 * ends by dismissing the same stored dialog. The action type therefore never changes the outcome,
 * and any integer, listed or not, is accepted.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.mylist.MediaListAdapter;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int actionType;
    /**
     * The dialog is fixed at construction, so a listener only ever dismisses the dialog it was
     * built for.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0 -> {
                final Dialog d0 = dialog;
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                // dismiss() hides the window and ends the dialog, unlike the hide() used for
                // episode playback in DialogActionListener.
                d0.dismiss();
            }
            case 2 -> {
                final Dialog d2 = dialog;
                int requestCode = HomeFragment.REQUEST_CODE;
                d2.dismiss();
            }
            case 3 -> {
                final Dialog d3 = dialog;
                int requestCode = HomeFragment.REQUEST_CODE;
                d3.dismiss();
            }
            case 5 -> {
                final Dialog d5 = dialog;
                int itemType = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
                d5.dismiss();
            }
            case 6 -> {
                final Dialog d6 = dialog;
                int defaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                d6.dismiss();
            }
            case 7 -> {
                final Dialog d7 = dialog;
                int viewType = MediaListAdapter.MediaViewHolder.viewType;
                d7.dismiss();
            }
            case 8 -> {
                final Dialog d8 = dialog;
                int viewType = WatchlistAdapter.WatchlistViewHolder.viewType;
                d8.dismiss();
            }
            case 9 -> {
                final Dialog d9 = dialog;
                int viewType = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                d9.dismiss();
            }
            case 12 -> {
                final Dialog d12 = dialog;
                int requestCode = SerieDetailsActivity.DEFAULT_INDEX;
                d12.dismiss();
            }
            case 13 -> {
                final Dialog d13 = dialog;
                int requestCode = SettingsActivity.REQUEST_CODE;
                d13.dismiss();
            }
            case 14 -> {
                final Dialog d14 = dialog;
                int requestCode = SettingsActivity.REQUEST_CODE;
                d14.dismiss();
            }
            case 15 -> {
                final Dialog d15 = dialog;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                d15.dismiss();
            }
            // These types need no other step and dismiss straight away.
            case 1 -> dialog.dismiss();
            case 4 -> dialog.dismiss();
            case 10 -> dialog.dismiss();
            case 11 -> dialog.dismiss();
            case 16 -> dialog.dismiss();
            case 17 -> dialog.dismiss();
            case 18 -> dialog.dismiss();
            // Any value not listed ends up here, such as the 19 passed for the PayPal warning's
            // close button.
            default -> dialog.dismiss();
        }
    }

    /**
     * Nothing is checked here; a null dialog fails only at click time, with a
     * NullPointerException.
     */
    public DialogDismissListener2(Dialog dialog2, int type) {
        actionType = type;
        dialog = dialog2;
    }
}
