package com.alnelix.ui.home.adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;

/**
 * Long press on a home row's anime: a short toast with its name, as the row shows it.
 * The press is not consumed.
 */
public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Media media;
    public final int kind;

    public MediaNameLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(holder.itemView.getContext(), "" + media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
