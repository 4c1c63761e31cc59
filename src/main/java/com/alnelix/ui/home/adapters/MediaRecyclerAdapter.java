/*
 * Displays a list of Media as movie cards. Each card gets its label badge, type-specific text and
 * click handlers, premium badge, rating, poster and genre text. onBindViewHolder reads items by
 * position and loads images with context, so both fields must be set before rows are bound.
 * getItemCount reports 0 while items is null.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.ui.animes.ClickHandler;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Used for image loading in onBindViewHolder; there is no constructor, so it is assigned from
     * outside.
     */
    public Context context;
    /**
     * May be null, in which case the adapter shows no rows.
     */
    public List<Media> items;

    public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code holding the view holder access to the enclosing adapter, in the way the
         * long-click listeners reach holder.adapter.context.
         */
        public final MediaRecyclerAdapter adapter = MediaRecyclerAdapter.this;
        public static final int VIEW_TYPE_MEDIA = 0;
        public final ItemMovieBinding binding;

        public MediaItemViewHolder(ItemMovieBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder generalHolder, int position) {
        MediaItemViewHolder holder = (MediaItemViewHolder) generalHolder;
        Media item = items.get(position);
        // A null label hides the views badge; any non-null label, even an empty one, is shown.
        if (!(item.getLabel() == null)) {
            holder.binding.viewsView.setText(item.getLabel());
            holder.binding.viewsView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewsView.setVisibility(View.GONE);
        }
        // Reset to hidden on every bind, so a recycled card does not keep an earlier item's
        // marker; only serie and anime items with newEpisodes equal to 1 show it again.
        holder.binding.linearContainer.setVisibility(View.GONE);
        // Movie items show their title, while serie and anime items show their name, and each type
        // gets its own listeners. A type outside these three leaves yearView and the frame's
        // listeners as the recycled view last had them. A null type throws NullPointerException
        // from the string switch.
        switch (item.getType()) {
            case "movie":
                holder.binding.frameContainer.setOnLongClickListener(new ToastLongClickListener(holder, item, 0));
                holder.binding.frameContainer.setOnClickListener(new TaggedClickListener(holder, item, 4));
                holder.binding.yearView.setText(item.getTitle());
                break;
            case "serie":
                holder.binding.yearView.setText(item.getName());
                holder.binding.frameContainer.setOnLongClickListener(new AnimeRankLongClickListener2(holder, item, 0));
                holder.binding.frameContainer.setOnClickListener(new ClickActionListener(holder, item, 3));
                if (item.getNewEpisodes() == 1) {
                    holder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "anime":
                holder.binding.yearView.setText(item.getName());
                holder.binding.frameContainer.setOnLongClickListener(new MediaLongClickListener4(holder, item));
                holder.binding.frameContainer.setOnClickListener(new ClickHandler(holder, item, 3));
                if (item.getNewEpisodes() == 1) {
                    holder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
        if (item.getPremium() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }
        // The bar gets half the vote average, so 8.4 shows 4.2 stars, while the text shows the raw
        // 8.4.
        holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
        holder.binding.ratingView.setText(String.valueOf(item.getVoteAverage()));
        AppUtils.loadImage(context, holder.binding.posterImage, item.getPosterPath());
        // Each genre overwrites titleView in turn, so the last genre's name remains; with no
        // genres, the text is left unchanged.
        for (Genre aGenre : item.getGenres()) {
            holder.binding.titleView.setText(aGenre.getName());
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (items != null) {
            count += items.size();
        }
        return count;
    }
}
