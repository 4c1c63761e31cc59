/*
 * Shows a short toast with the media title when an item is long-pressed, using the holder's
 * adapter context.
 */
package com.alnelix.ui.home.adapters;

import android.support.v4.media.EpisodeAndTextHelpers;
import android.view.View;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;

public final class MediaLongClickListener4 implements View.OnLongClickListener {

    public final MediaRecyclerAdapter.MediaItemViewHolder holder;
    public final    Media media;

    public MediaLongClickListener4(MediaRecyclerAdapter.MediaItemViewHolder holder,Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(holder.adapter.context, EpisodeAndTextHelpers.builderOf("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();

        // Returning false leaves the long press unconsumed, so the view's other long-press
        // handling can still run.
        return false;
    }




}
