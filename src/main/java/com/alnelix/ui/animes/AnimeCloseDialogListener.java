/*
 * Closes a dialog when a view is clicked, using one listener type for many screens. The caller
 * passes the dialog and an integer kind, and onClick switches on that kind. Every branch, the
 * default included, ends by calling dismiss on the stored dialog and returning. A kind outside the
 * listed labels therefore still closes the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.mylist.MediaListAdapter;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;

public final class AnimeCloseDialogListener implements View.OnClickListener {
    /**
     * Set once by the caller and never changed; it only selects which case label onClick enters.
     */
    public final int kind;
    /**
     * The dialog this listener closes. It is not null-checked, so a null dialog fails with a
     * NullPointerException on the first click.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 17 have their own labels. Any other value, negative ones included, reaches
        // default, which also dismisses.
        switch (this.kind) {
            case 0: {
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int viewType = com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int requestCode = HomeFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int requestCode = HomeFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6: {
                int viewType = ((MediaListAdapter.MediaViewHolder) null).viewType;
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int viewType = ((SeriesAdapter.SeriesViewHolder) null).VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int viewType = ((StreamListAdapter.StreamViewHolder) null).VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 9:
                this.dialog.dismiss();
                return;
            case 10: {
                int viewType = com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int viewType = com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            }
            case 12:
                this.dialog.dismiss();
                return;
            case 13: {
                int viewType = WatchHistoryAdapter.WatchHistoryViewHolder.VIEW_TYPE_DEFAULT;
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
            // Catch-all for unlisted kinds, so a new caller can pass a fresh kind and still get
            // the dialog closed.
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * The dialog comes first, then kind. Kind is stored as given with no range check, because
     * default handles values that have no label.
     */
    public AnimeCloseDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
