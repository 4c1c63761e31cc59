/*
 * Binds favourite Media items into cells that show a backdrop image and have two click targets.
 * The items list may be null, and then counts as zero rows. The context must be set before the
 * first bind, because images load with it. Each view holder exposes this adapter through outer, so
 * the listeners and observers built per bind reach the repositories and context from the holder
 * alone.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.databinding.FavItemBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor, so it must be assigned before binding and before any holder's
     * listeners use it.
     */
    public Context context;
    /**
     * Null means no rows; getItemCount returns 0 in that case.
     */
    public List<Media> items;
    public final Reloadable listener;
    public final LibraryRepository mediaRepository;
    /**
     * Used by MediaDialogClickListener, through a holder's outer reference, to remove items from
     * favourites.
     */
    public final FavoritesRepository watchlistRepository;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final FavItemBinding binding;
        public static final int viewType = 0;
        // Adapter that created this holder
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(FavItemBinding favItemBinding) {
            super(favItemBinding.getRoot());
            this.binding = favItemBinding;
        }
    }

    public MediaListAdapter(LibraryRepository libraryRepository, FavoritesRepository favoritesRepository, Reloadable reloadable) {
        this.mediaRepository = libraryRepository;
        this.watchlistRepository = favoritesRepository;
        this.listener = reloadable;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Needs a non-null list, which getItemCount guarantees whenever it reports rows.
        Media media = this.items.get(position);
        // Poster and frame get different listeners, each holding this holder and item. Codes 8 and
        // 7 choose the action each one runs.
        mediaViewHolder.binding.posterImageView.setOnClickListener(new ClickActionListener(mediaViewHolder, media, 8));
        mediaViewHolder.binding.favFrame.setOnClickListener(new AnimeClickListener(mediaViewHolder, media, 7));
        AppUtils.loadImage(this.context, mediaViewHolder.binding.backdropImageView, media.getBackdrop());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is ignored because every row uses the same item layout.
        return new MediaViewHolder(FavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
