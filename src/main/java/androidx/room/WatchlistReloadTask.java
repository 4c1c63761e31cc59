package androidx.room;

import com.alnelix.ui.mylist.MediaWatchlistAdapter;

/**
 * The app's own task (not Room's), bound to a target; the kind picks the work.
 * Kind 2: after a title left the watchlist, the list's owner reloads it.
 */
public final class WatchlistReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public WatchlistReloadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MediaWatchlistAdapter.WatchlistViewHolder holder = (MediaWatchlistAdapter.WatchlistViewHolder) this.target;
        holder.outer.listener.reload();
    }
}
