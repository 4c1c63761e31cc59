/*
 * Shows a list of Media items as titled rows with a poster, using one view holder type.
 * onCreateViewHolder inflates a row binding and wraps it. onBindViewHolder reads the item at the
 * position from the adapter's own list, sets the title, attaches click listeners that carry the
 * holder and the item, and loads the poster through the adapter's context. The holder exposes the
 * adapter as outer, so OpenStreamingObserver and RemoveMediaObserver can reach its context.
 * mediaList and context must be set before binding, because onBindViewHolder reads both.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.StreamingHomeItemBinding;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaWatchlistAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind; null stands for an empty list.
     */
    public List<Media> mediaList;
    public Context context;
    public final MediaRepository mediaRepository;
    public final SessionManager settingsManager;
    public final Reloadable listener;
    public final FavoritesRepository favouriteRepository;

    @Override
    public int getItemCount() {
        // A null list yields 0, so RecyclerView shows no rows instead of throwing; a list of 5
        // items yields 5.
        int count;
        if (this.mediaList != null) {
            count = this.mediaList.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaWatchlistAdapter.WatchlistViewHolder holder = (MediaWatchlistAdapter.WatchlistViewHolder) viewHolder;
        // holder.outer is this adapter, so this reads the same list, and the position must be
        // below getItemCount.
        Media media = holder.outer.mediaList.get(position);
        holder.binding.titleText.setText(media.getName());
        // Both listeners receive the holder and the item, so a click can reach the adapter's
        // fields through outer; each listener also gets its own numeric argument.
        holder.binding.firstImage.setOnClickListener(new ActionClickListener2(holder, media, 9));
        holder.binding.linearLayout.setOnClickListener(new ClickDispatcher(holder, media, 7));

        String image;
        // A Media with a null id gets an empty path in place of its poster path.
        if (media.getId() != null) {
            image = media.getPosterPath();
        }else {
            image = "";
        }

        AppUtils.loadImage(holder.outer.context, holder.binding.secondImage, image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StreamingHomeItemBinding binding = StreamingHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        WatchlistViewHolder viewHolder = new WatchlistViewHolder(binding);
        return viewHolder;
    }

    public MediaWatchlistAdapter(MediaRepository mediaRepository, SessionManager settingsManager, Reloadable listener, FavoritesRepository favouriteRepository) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.listener = listener;
        this.favouriteRepository = favouriteRepository;
    }

    public final class WatchlistViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingHomeItemBinding binding;
        // Enclosing adapter, reached by the observers of this item
        public final MediaWatchlistAdapter outer = MediaWatchlistAdapter.this;

        public WatchlistViewHolder(StreamingHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
