package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

/**
 * Long-press toast for three adapters, chosen by mode. 0 is a MediaAdapter holder and shows the
 * name. 1 is a MovieAdapter holder and shows the title. Any other value is a LatestMediaAdapter
 * holder and shows the name. A holder that does not match the mode throws on the cast.
 */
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
        switch (mode) {
            case 0:
                MediaAdapter.MediaHolder mediaHolder = (MediaAdapter.MediaHolder) holder;
                Media holderMedia = this.media;
                Toast.makeText(mediaHolder.this$0.context, "" + holderMedia.getName(), Toast.LENGTH_SHORT).show();
                break;

            case 1:
                MovieAdapter.MediaHolder movieHolder = (MovieAdapter.MediaHolder) holder;
                Media movieMedia = this.media;
                Toast.makeText(movieHolder.this$0.context, "" + movieMedia.getTitle(), Toast.LENGTH_SHORT).show();
                break;

            default:
                LatestMediaAdapter.MediaHolder latestHolder = (LatestMediaAdapter.MediaHolder) holder;
                Media latestMedia = this.media;
                Toast.makeText(latestHolder.this$0.context, "" + latestMedia.getName(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
