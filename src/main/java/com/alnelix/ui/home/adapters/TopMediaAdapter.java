/*
 * Binds a ranked list of Media into ItemMovieBinding cards. Each card shows a TOP n label from its
 * position, a name or title by media type, a watched marker, a half-scale star rating, the numeric
 * rating and the poster. Click and long-click listeners differ per media type, and the caller sets
 * items and context.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.support.v4.media.EpisodeAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.casts.ActionClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class TopMediaAdapter extends RecyclerView.Adapter {
    /**
     * A null list reports zero items.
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
        TopMediaViewHolder holder = (TopMediaViewHolder) viewHolder;
        Media current = items.get(i);
        // A null subtitle hides viewsView; a non-null one, empty included, shows it.
        if (current.getSubtitle() != null) {
            holder.binding.viewsView.setVisibility(View.VISIBLE);
            holder.binding.viewsView.setText(current.getSubtitle());
        } else {
            holder.binding.viewsView.setVisibility(View.GONE);
        }

        // A null type throws NullPointerException. Only anime, movie and serie set the rank and
        // name; other types keep the rank, text and listeners from an earlier bind of the same
        // view.
        switch (current.getMediaType()) {
            case "anime" : holder.binding.yearView.setText(current.getName());
                // The rank is the adapter position plus one, so position 0 reads TOP 1 and
                // position 9 reads TOP 10. It follows list order, not any field of the Media.
                holder.binding.titleView.setText(EpisodeAndTextHelpers.builderOf("TOP ").append(i + 1).toString());
                holder.binding.rootLayout.setOnLongClickListener(new MediaTitleLongClickListener(holder, current, 1));
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener(holder, current, 5));
                break;
            case "movie" : holder.binding.yearView.setText(current.getTitle());
                holder.binding.titleView.setText(EpisodeAndTextHelpers.builderOf("TOP ").append(i + 1).toString());
                holder.binding.rootLayout.setOnLongClickListener(new MediaInfoLongClickListener(holder, current, 2));
                holder.binding.rootLayout.setOnClickListener(new AnimeClickListener(holder, current, 5));
                break;
            case "serie" : holder.binding.yearView.setText(current.getName());
                holder.binding.titleView.setText(EpisodeAndTextHelpers.builderOf("TOP ").append(i + 1).toString());
                holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(holder, current, 2));
                // The serie click listener comes from the downloadmanager package, not the casts
                // ActionClickListener imported above, so the fully qualified name is needed here.
                holder.binding.rootLayout.setOnClickListener(new com.alnelix.ui.downloadmanager.ui.main.ActionClickListener(holder, current, 4));
                break;
        }

        if (current.getWatched() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
            holder.binding.genreView.setText(com.alnelix.R.string.mark_watched);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }

        // A rating of 9 fills 4.5 stars; ratingView prints the value without halving.
        holder.binding.ratingBar.setRating(current.getRating() / 2.0F);
        holder.binding.ratingView.setText(String.valueOf(current.getRating()));
        AppUtils.loadImage(context, holder.binding.posterImage, current.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new TopMediaViewHolder(binding);
    }

    /**
     * Holder that keeps the card binding so each bind reaches its views directly.
     */
    public final class TopMediaViewHolder extends RecyclerView.ViewHolder {
        public final TopMediaAdapter adapter = TopMediaAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding binding;

        public TopMediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
