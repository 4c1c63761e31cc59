/*
 * Shows a list of Media as poster tiles; MoviesWatchlistFragment builds it with itself as
 * listener. onCreateViewHolder inflates a tile binding. onBindViewHolder takes the item at the
 * position, attaches listeners for the poster and the favourite frame that receive the holder and
 * the item, and loads the poster. SerieDetailsObserver and RemoveSeriesObserver reach this
 * adapter's context through the holder's outer field. The listener is a Reloadable, which the
 * fragment implements by calling observeWatchlist again. mediaList and context must be set before
 * binding.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavItemBinding;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class SeriesWatchlistAdapter extends RecyclerView.Adapter {
    public List<Media> mediaList;
    public Context context;
    public final MediaRepository mediaRepository;
    public final FavoritesRepository watchlistRepository;
    /**
     * Supplied at construction; in MoviesWatchlistFragment it is the fragment itself.
     */
    public final Reloadable listener;

    @Override
    public int getItemCount() {
        int count;
        // A null list gives 0 items, so the grid stays empty until a list is assigned.
        if (this.mediaList != null) {
            count = this.mediaList.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // outer is this adapter, so this reads the same list, and the position must be below
        // getItemCount.
        Media media = holder.outer.mediaList.get(position);
        holder.binding.posterImageView.setOnClickListener(new AnimeActionClickListener(holder, media, 10));
        holder.binding.favFrame.setOnClickListener(new ActionClickListener2(holder, media, 8));
        // The poster path is loaded into backdropImageView with the adapter's context.
        AppUtils.loadImage(holder.outer.context, holder.binding.backdropImageView, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        MediaViewHolder viewHolder = new MediaViewHolder(binding);

        return viewHolder;
    }

    public SeriesWatchlistAdapter(MediaRepository mediaRepository, FavoritesRepository watchlistRepository, Reloadable listener) {
        this.mediaRepository = mediaRepository;
        this.watchlistRepository = watchlistRepository;
        this.listener = listener;
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final FavItemBinding binding;
        // Enclosing adapter, reached by the observers of this item
        public final SeriesWatchlistAdapter outer = SeriesWatchlistAdapter.this;

        public MediaViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
