/*
 * Long-press handler that shows a short toast naming a media item. The kind code decides which
 * adapter or holder supplies the Context and which Media field is shown.
 */
package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import com.alnelix.data.local.entity.Media;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 casts target to GenreAdapter and shows the type, 1 casts it to a MediaListAdapter3 holder
     * and shows the name, and any other value casts it to a PinnedMediaAdapter holder and shows
     * the title.
     */
    public final int kind;
    public final Object target;
    public final Media media;

    public ItemLongClickListener(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                //noinspection UnnecessaryLocalVariable
                GenreAdapter adapter = (GenreAdapter) target;
                Media media = this.media;
                // Concatenating with an empty string turns a null field into the text null instead
                // of throwing.
                Toast.makeText(adapter.context,""+media.getType(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so the view may still run its
                // own long-click handling.
                return false;
            case 1:
                //noinspection UnnecessaryLocalVariable
                MediaListAdapter3.MediaViewHolder holder = (MediaListAdapter3.MediaViewHolder) target;
                Media media1 = this.media;
                Toast.makeText(holder.adapter.context, ""+media1.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                //noinspection UnnecessaryLocalVariable
                PinnedMediaAdapter.PinnedMediaViewHolder viewHolder = (PinnedMediaAdapter.PinnedMediaViewHolder) target;
                Media media2 = this.media;
                Toast.makeText(viewHolder.adapter.context, "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
