/*
 * Long-press handler that toasts a media label. The kind code chooses between a
 * MediaRecyclerAdapter item holder, which shows the title, and a MediaGridAdapter holder, which
 * shows the name.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

public final class ToastLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the recycler item holder and any other value the grid holder; the holder passed in
     * must match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Media media;


    public ToastLongClickListener(RecyclerView.ViewHolder holder, Media media, int i) {
        kind = i;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                //noinspection UnnecessaryLocalVariable
                MediaRecyclerAdapter.MediaItemViewHolder itemViewHolder = (MediaRecyclerAdapter.MediaItemViewHolder) this.holder;
                Media media = this.media;
                // Concatenating with an empty string turns a null title into the text null instead
                // of throwing.
                Toast.makeText(itemViewHolder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so the view may still run its
                // own long-click handling.
                return false;
            }
            default: {
                //noinspection UnnecessaryLocalVariable
                MediaGridAdapter.MediaGridViewHolder gridViewHolder = (MediaGridAdapter.MediaGridViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(gridViewHolder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
}
