package androidx.mediarouter.media;

import com.alnelix.ui.mylist.MediaListAdapter;

/**
 * The app's own task (not the media router's), bound to a target; the kind picks the work.
 * Kind 2: after a title left the list, the list's owner reloads it.
 */
public final class MediaListReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MediaListReloadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.target;
        holder.outer.listener.reload();
    }
}
