/*
 * On a long press, shows a short toast with the media's title, reaching the context through one of
 * two view holder types. Mode 0 expects a MediaRecyclerAdapter item holder, and any other mode
 * expects a MediaGridAdapter holder. A holder of the other type throws ClassCastException.
 */
package com.alnelix.ui.home.adapters;

import android.support.v4.media.EpisodeAndTextHelpers;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

/** Long click listener that shows the media title in a toast. */
public final class MediaLongClickListener3 implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public final int mode;

    public MediaLongClickListener3(RecyclerView.ViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Any non-zero mode, not just 1, takes the grid holder path.
        if (mode != 0) {
            MediaGridAdapter.MediaGridViewHolder viewHolder = (MediaGridAdapter.MediaGridViewHolder) this.holder;
            Media media = this.media;
            Toast.makeText(viewHolder.adapter.context, EpisodeAndTextHelpers.builderOf("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
            // Returning false tells the framework that the long press was not consumed.
            return false;
        }
        MediaRecyclerAdapter.MediaItemViewHolder viewHolder = (MediaRecyclerAdapter.MediaItemViewHolder) this.holder;
        Media media = this.media;
        Toast.makeText(viewHolder.adapter.context, EpisodeAndTextHelpers.builderOf("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
