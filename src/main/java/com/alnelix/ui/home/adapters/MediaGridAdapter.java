/*
 * Fills ItemMovieBinding cards for a list of Media: subtitle badge, name or title by media type,
 * dubbed and watched markers, a half-scale star rating with the raw number beside it, the poster
 * and a joined genre line. Click and long-click listeners are chosen per media type. items and
 * context are public and are set by the caller before binding.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaGridAdapter extends RecyclerView.Adapter {
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<Media> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaGridViewHolder holder = (MediaGridViewHolder) viewHolder;
        Media current = items.get(i);
        // The badge is hidden only for a null subtitle; an empty string still makes it visible.
        if (current.getSubtitle() != null) {
            holder.binding.viewsView.setText(current.getSubtitle());
            holder.binding.viewsView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewsView.setVisibility(View.GONE);
        }

        // Reset before the switch so a recycled card that was dubbed does not keep the container
        // shown for a row that is not dubbed.
        holder.binding.linearContainer.setVisibility(View.GONE);
        // A null media type throws NullPointerException here; a type other than anime, movie or
        // serie sets no title text and no listeners.
        switch (current.getMediaType()) {
            case "anime" : holder.binding.yearView.setText(current.getName());
                holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(holder, current, 1));
                holder.binding.rootLayout.setOnClickListener(new ClickActionListener(holder, current, 5));
                // Only anime and serie rows check the dubbed flag; movie rows keep
                // linearContainer hidden.
                if (current.getDubbed() == 1) {
                    holder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "movie" : holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener2(holder, current, 1));
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener2(holder, current, 6));
                holder.binding.yearView.setText(current.getTitle());

                break;
            case "serie" : holder.binding.yearView.setText(current.getName());
                holder.binding.rootLayout.setOnLongClickListener(new ToastLongClickListener(holder, current, 1));
                holder.binding.rootLayout.setOnClickListener(new TaggedClickListener(holder, current, 6));
                if (current.getDubbed() == 1) {
                    holder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
        }

        // A watched value of 1 shows the mark_watched label; any other value hides it.
        if (current.getWatched() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
            holder.binding.genreView.setText(com.alnelix.R.string.mark_watched);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }

        // The bar gets half the rating, so a rating of 8 shows 4 stars, while ratingView shows the
        // value without halving.
        holder.binding.ratingBar.setRating(current.getRating() / 2.0F);
        holder.binding.ratingView.setText(String.valueOf(current.getRating()));
        AppUtils.loadImage(context, holder.binding.posterImage, current.getPosterPath());

        // All genre names are joined and shown together. A null list throws.
        String genreNames = AppUtils.genreNames(current.getGenres());
        // An empty joined string leaves titleView as it was, which on a recycled card can be an
        // earlier row's genres.
        if (!genreNames.isEmpty()) holder.binding.titleView.setText(genreNames);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaGridViewHolder(binding);
    }

    /**
     * The binding is kept so each bind can reach the card's views directly.
     */
    public final class MediaGridViewHolder extends RecyclerView.ViewHolder {
        public final MediaGridAdapter adapter = MediaGridAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding binding;

        public MediaGridViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
