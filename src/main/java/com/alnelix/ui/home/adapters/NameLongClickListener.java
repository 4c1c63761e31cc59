/*
 * Long-press handler for MediaListAdapter rows. It shows the media's name as a short toast using
 * the row adapter's context and returns false, so the long press is not consumed.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;

public final class NameLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public NameLongClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View v) {
        MediaListAdapter.MediaViewHolder home = holder;
        Media media = this.media;
        // Prefixing "" shows "null" for a missing name.
        Toast.makeText(home.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
