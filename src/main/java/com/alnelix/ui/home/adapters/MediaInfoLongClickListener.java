/*
 * Long-press handler that shows a media item's label as a short toast, for three kinds of view
 * holder chosen by mode. The holder is stored as a plain ViewHolder and cast in onLongClick, so
 * the mode must match the holder's class. It returns false, which reports the long press as not
 * consumed.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

public final class MediaInfoLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public MediaInfoLongClickListener(RecyclerView.ViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        // Mode 0 shows the name for MediaGenreAdapter holders, mode 1 the name for MediaAdapter
        // holders, and any other mode the title for TopMediaAdapter holders.
        switch (mode) {
            case 0:
                MediaGenreAdapter.MediaGenreViewHolder home = (MediaGenreAdapter.MediaGenreViewHolder) holder;
                Media media = this.media;
                // Prefixing "" shows the text "null" when the media has no name.
                Toast.makeText(home.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                MediaAdapter.ViewHolder animes = (MediaAdapter.ViewHolder) holder;
                Media animeMedia = this.media;
                Toast.makeText(animes.adapter.context, "" + animeMedia.getName(), Toast.LENGTH_SHORT).show();
                break;

            default:
                TopMediaAdapter.TopMediaViewHolder tvshows = (TopMediaAdapter.TopMediaViewHolder) holder;
                Media tvshowMedia = this.media;
                Toast.makeText(tvshows.adapter.context, "" + tvshowMedia.getTitle(), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }
}
