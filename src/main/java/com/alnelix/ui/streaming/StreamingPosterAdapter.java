/*
 * Paged adapter for Media posters: PagedListAdapter checks incoming lists against DIFF_CALLBACK
 * and rebinds only the rows that changed. Each bind loads the poster with Glide, sets the title,
 * and gives a click on the row, along with the holder and item, to AnimeClickListener.
 */
package com.alnelix.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.StreamingHomeItemBinding;
import com.alnelix.ui.animes.AnimeClickListener;

public final class StreamingPosterAdapter extends PagedListAdapter {

    public final Context context;

    /**
     * Items match by id and count as unchanged when Media.equals holds, so an item that keeps its
     * id but changes content is redrawn in place instead of being moved.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {

            // Ids must not be null, because equals is called on the old item's id.
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }
    };


    public StreamingPosterAdapter(Context context) {
        super(DIFF_CALLBACK);
        // The context is kept for the Glide loads in onBindViewHolder.
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StreamingHomeItemBinding binding = StreamingHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PosterViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamingPosterAdapter.PosterViewHolder viewHolder = (PosterViewHolder) holder;
        Media item = (Media) getItem(position);
        // Full disk caching, a cross-fade, and the app background colour shown while the poster
        // loads.
        androidx.appcompat.LibraryHelpers.glideWith(context).asBitmap().load(item.getPoster()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).
                transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.secondImage);

        viewHolder.binding.titleText.setText(item.getTitle());
        // A new listener per bind captures this holder and item, so recycled rows act on the item
        // they currently show.
        viewHolder.binding.linearLayout.setOnClickListener(new AnimeClickListener(viewHolder, item, 14));
    }

    public final class PosterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingPosterAdapter adapter = StreamingPosterAdapter.this;
        public final StreamingHomeItemBinding binding;

        public PosterViewHolder(StreamingHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
