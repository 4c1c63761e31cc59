/*
 * Long-press handler shared by two media adapters, where mode decides how the holder is cast and
 * which text is shown in a toast. Mode 0 expects a list-adapter holder and shows the media title;
 * any other mode expects a grid holder and shows the media name.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {

    public final int mode;

    public final RecyclerView.ViewHolder holder;
    public final Media media;

    @Override
    public boolean onLongClick(View view) {
        switch (mode) {

            case 0: {
                MediaListAdapter4.MediaViewHolder holder_i = (MediaListAdapter4.MediaViewHolder) holder;
                Media media_i = media;
                // Appending an empty string turns a null title into the text null before it
                // reaches makeText.
                Toast.makeText(holder_i.adapter.context, media_i.getTitle() + "", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                MediaGridAdapter.MediaGridViewHolder holder_i = (MediaGridAdapter.MediaGridViewHolder) holder;
                Media media_i = media;
                Toast.makeText(holder_i.adapter.context, media_i.getName() + "", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        // Returning false reports the long click as not consumed.
        return false;
    }

    public MediaLongClickListener2(final RecyclerView.ViewHolder holder, final Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }
}
