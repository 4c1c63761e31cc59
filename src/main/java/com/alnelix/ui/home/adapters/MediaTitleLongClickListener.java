/*
 * Long-click handler shared by several adapters, where kind decides how the holder and the item
 * are read. A kind of 0 treats the holder as a MediaListAdapter4 holder, 1 as a TopMediaAdapter
 * holder, and any other value as a WatchHistoryAdapter holder. Each branch shows a short toast
 * built from the item in that adapter's context. The caller must pair kind with the matching
 * holder type, or the cast throws ClassCastException.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Media media;
    public final int kind;

    public MediaTitleLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.kind){
            case 0: {
                MediaListAdapter4.MediaViewHolder mediaViewHolder = (MediaListAdapter4.MediaViewHolder) this.holder;
                Media item = this.media;
                // Concatenating with an empty string turns a null title into the text "null"
                // instead of failing.
                Toast.makeText(mediaViewHolder.adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false reports the long click as not consumed.
                return false;
            }
            case 1: {
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder = (TopMediaAdapter.TopMediaViewHolder) this.holder;
                Media item = this.media;
                Toast.makeText(topMediaViewHolder.adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.holder;
                History history = (History) (Object) this.media;
                // The default branch shows the history entry's id instead of a title.
                Toast.makeText(watchHistoryViewHolder.adapter.context, "" + history.getId(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
