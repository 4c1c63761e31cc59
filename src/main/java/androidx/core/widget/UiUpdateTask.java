package androidx.core.widget;

import android.view.View;
import android.widget.ProgressBar;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.SeriesWatchlistAdapter;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * The app's own task (not AndroidX core's), bound to a target; the kind picks the work.
 */
public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A fetch is running: its progress bar shows.
                ((ProgressBar) this.target).setVisibility(View.VISIBLE);
                return;
            case 2: {
                // Points the user once at the Cast button.
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                IntroductoryOverlay overlay = new IntroductoryOverlay.Builder(activity, activity.getMediaRouteItem())
                        .setTitleText("Introducing Cast")
                        .setSingleTime()
                        .build();
                activity.setCastOverlay(overlay);
                overlay.show();
                return;
            }
            default: {
                // Kind 4: after a title left the watchlist, the list's owner reloads it.
                SeriesWatchlistAdapter.MediaViewHolder holder = (SeriesWatchlistAdapter.MediaViewHolder) this.target;
                holder.outer.listener.reload();
                return;
            }
        }
    }
}
