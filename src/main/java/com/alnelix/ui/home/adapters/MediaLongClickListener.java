/*
 * Long-press handler that toasts a media item's name or title, for three holder classes chosen by
 * mode. The holder is cast in onLongClick, so a mode paired with the wrong holder class throws
 * ClassCastException. It returns false, which reports the long press as not consumed.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public MediaLongClickListener(RecyclerView.ViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Mode 0 shows the name for MediaGenreAdapter holders, mode 1 the title for
        // MediaListAdapter4 holders, and any other mode the name for TopMediaAdapter holders.
        switch (mode) {
            case 0:
                MediaGenreAdapter.MediaGenreViewHolder mediaHolder = (MediaGenreAdapter.MediaGenreViewHolder) holder;
                Media holderMedia = this.media;
                // Prefixing "" gives the text "null" for a missing name.
                Toast.makeText(mediaHolder.adapter.context, "" + holderMedia.getName(), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                MediaListAdapter4.MediaViewHolder movieHolder = (MediaListAdapter4.MediaViewHolder) holder;
                Media movieMedia = this.media;
                Toast.makeText(movieHolder.adapter.context, "" + movieMedia.getTitle(), Toast.LENGTH_SHORT).show();
                break;

            default:
                TopMediaAdapter.TopMediaViewHolder latestHolder = (TopMediaAdapter.TopMediaViewHolder) holder;
                Media latestMedia = this.media;
                Toast.makeText(latestHolder.adapter.context, "" + latestMedia.getName(), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }
}
