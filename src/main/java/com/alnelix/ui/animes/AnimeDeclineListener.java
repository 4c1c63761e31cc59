/*
 * Closes a dialog when its decline or cancel view is clicked, with the branch picked by an integer
 * kind fixed at construction. It follows the same pattern as AnimeCloseDialogListener but covers
 * kinds 0 to 18 for a different set of screens. Every branch, including default, ends by calling
 * dismiss on the stored dialog and returning.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.AnimeListAdapter;
import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;

public final class AnimeDeclineListener implements View.OnClickListener {
    /**
     * Chosen by the caller when wiring the dialog's button. It only selects the case label and
     * stays fixed afterwards.
     */
    public final int kind;
    /**
     * Held for the listener's lifetime; the same dialog is dismissed on every click. A null dialog
     * would throw a NullPointerException on click.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Labels run from 0 to 18. Anything outside that range falls to default, so an unknown
        // kind still closes the dialog.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                int requestCode = HomeFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int requestCode = HomeFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int viewType = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int viewType = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 5:
                this.dialog.dismiss();
                return;
            case 6: {
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int typeIndex = ((AnimeListAdapter.AnimeViewHolder) null).typeIndex;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int viewType = PlayerAdapterHolder.EpisodeCallback.adStatus;
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int viewType = SearchAdapter.SearchAdapterHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 10:
                this.dialog.dismiss();
                return;
            case 11: {
                int requestCode = EpisodeDetailsActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 12: {
                int requestCode = StreamingetailsActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 13: {
                int requestCode = StreamingetailsActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            // Catch-all that keeps an unknown kind from leaving the dialog open.
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Argument order is dialog then kind, the same as AnimeCloseDialogListener. There is no range
     * check on kind.
     */
    public AnimeDeclineListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
