/*
 * RecyclerView adapter over a plain List of Media; callers assign both public fields directly,
 * since no constructor takes them. Each row is inflated from item_show_streaming into an
 * ItemCardBinding. Each bind shows the joined genre names, the poster through Glide, a
 * badge-driven rating view and the title, and hands clicks on the info row to ActionClickListener.
 */
package com.alnelix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.AppUtils;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemCardBinding;
import com.alnelix.ui.downloadmanager.ui.main.ActionClickListener;

import java.util.List;

public final class StreamingMediaAdapter extends RecyclerView.Adapter {

    /**
     * Used for the Glide loads, so it must be set before the first bind.
     */
    public Context context;

    public List<Media> mediaList;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media item = mediaList.get(position);
        // All genre names are joined and shown together. An empty genre list leaves the
        // text empty.
        String genreNames = AppUtils.genreNames(item.getGenres());
        viewHolder.binding.nameText.setText(genreNames);
        // Caches both the source and the transformed image on disk, fades the bitmap in, and shows
        // the background colour until it is ready.
        androidx.appcompat.LibraryHelpers.glideWith(context).asBitmap().load(item.getPoster()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).
                transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.iconImage);

        // The rating view is shown only for a badge value of exactly 1. Any other value hides it.
        if (item.getBadge() == 1) {
            viewHolder.binding.ratingText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ratingText.setVisibility(View.GONE);
        }

        // The title goes into yearText, while nameText holds the genres.
        viewHolder.binding.yearText.setText(item.getTitle());
        // Each bind creates a new listener that captures this holder and the current item, so a
        // recycled row never acts on the item it showed before.
        viewHolder.binding.infoRow.setOnClickListener(new ActionClickListener(viewHolder, item, 9));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCardBinding binding = (ItemCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false, null);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingMediaAdapter adapter = StreamingMediaAdapter.this;
        public final ItemCardBinding binding;

        public MediaViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
