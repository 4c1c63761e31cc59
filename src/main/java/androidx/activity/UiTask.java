package androidx.activity;

import android.view.View;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.WatchlistAdapter;

/**
 * The app's own task (not the Activity library's), bound to a target; the kind picks the work.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // The details are bound: the loading bar gives way to the content that onCreate hid.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                activity.binding.shareIcon.setVisibility(View.VISIBLE);
                activity.binding.yearText.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Kind 2: after a title left the watchlist, the list's owner reloads it.
                WatchlistAdapter.WatchlistViewHolder holder = (WatchlistAdapter.WatchlistViewHolder) this.target;
                holder.outer.listener.reload();
                return;
            }
        }
    }
}
