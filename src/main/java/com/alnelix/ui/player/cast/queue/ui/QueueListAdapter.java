/*
 * Shows the shared cast queue from CastQueueManager as a list with one plain TextView row per
 * item. The constructor registers a refresh runnable with the manager, so each queue change
 * rebinds every row; release unregisters it and has to be called once the list goes away. Each row
 * carries its queue item id as a tag, and the Callback gets the tapped row view.
 */
package com.alnelix.ui.player.cast.queue.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.ui.player.cast.queue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * The cast queue as a list: one row per item with its title; the current item is selected.
 * Refreshes itself when the queue changes.
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.ItemViewHolder> {

    /**
     * Told about a tapped row.
     */
    public interface Callback {
        void onItemViewClicked(View view);
    }

    public final Context context;
    public final CastQueueManager queueManager;
    public Callback callback;
    /**
     * Kept in a field so that release hands removeListener the very object that addListener got in
     * the constructor.
     */
    private final Runnable refresh = this::onQueueDataChanged;

    public QueueListAdapter(Context context) {
        this.context = context;
        this.queueManager = CastQueueManager.getInstance(context);
        queueManager.addListener(refresh);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onQueueDataChanged() {
        notifyDataSetChanged();
    }

    public void release() {
        queueManager.removeListener(refresh);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MediaQueueItem item = queueManager.getItem(position);
        MediaInfo info = item.getMedia();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        // Without media, metadata or a title, the item id is shown instead; for example, item 7
        // with no title reads "7".
        holder.title.setText(title == null ? String.valueOf(item.getItemId()) : title);
        // Marks the row of the item the manager reports as current, so only that row is shown
        // selected.
        holder.title.setSelected(item.getItemId() == queueManager.getCurrentItemId());
        // QueueListFragment.onItemViewClicked reads this Integer tag as the item id to jump to.
        holder.title.setTag(item.getItemId());
        holder.title.setOnClickListener(v -> {
            // The callback is read at click time, so a later setCallback still applies to rows
            // already bound; with no callback the tap is ignored.
            if (callback != null) {
                callback.onItemViewClicked(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return queueManager.getCount();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemViewHolder(TextView view) {
            super(view);
            this.title = view;
        }
    }
}
