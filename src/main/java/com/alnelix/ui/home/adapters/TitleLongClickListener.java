/*
 * Long-press handler for MediaGenreAdapter rows that toasts either the media's title or its name,
 * chosen by mode. Both branches cast the holder to MediaGenreAdapter.MediaGenreViewHolder, so any
 * other holder class throws ClassCastException.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public TitleLongClickListener(RecyclerView.ViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Mode 0 shows getTitle() and every other mode shows getName(); prefixing "" turns a null
        // value into the text "null".
        switch (mode) {
            case 0:
                MediaGenreAdapter.MediaGenreViewHolder mediaHolder = (MediaGenreAdapter.MediaGenreViewHolder) holder;
                Media media = this.media;
                Toast.makeText(mediaHolder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                break;

            default:
                MediaGenreAdapter.MediaGenreViewHolder seasonHolder = (MediaGenreAdapter.MediaGenreViewHolder) holder;
                Media media_b = this.media;
                Toast.makeText(seasonHolder.adapter.context, "" + media_b.getName(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
