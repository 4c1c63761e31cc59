/*
 * Builds one ItemMovieBinding row per Media. Each row shows the title or the name depending on the
 * type, a star bar, the vote average as text and a poster. A tap handler is chosen by type, and
 * every row gets the same long-press handler. The items and context fields are public and set from
 * outside. Context must be non-null before any row binds, because image loading and the movie tap
 * use it.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.util.AppUtils;

import java.util.List;

/**
 * The home screen's latest row. An anime opens the anime details screen, a serie the serie
 * details screen and anything else the movie details screen. A null items list is shown as empty.
 */
public final class MediaListAdapter3 extends RecyclerView.Adapter<MediaListAdapter3.MediaViewHolder> {
    /**
     * getItemCount guards against null, but onBindViewHolder does not. Binding only reaches
     * positions below the count, so a null list binds nothing.
     */
    public List<Media> items;
    public Context context;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        /**
         * Gives code that holds only the holder a route back to this adapter's fields.
         */
        public final MediaListAdapter3 adapter = MediaListAdapter3.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = items.get(position);
        // A null type becomes "" because a switch on a null String throws. The empty type then
        // falls to the default movie-details branch.
        String type = media.getType() == null ? "" : media.getType();
        // Only the exact type "movie" uses the title. Every other type, including "", uses the
        // name.
        holder.binding.titleView.setText("movie".equals(type) ? media.getTitle() : media.getName());
        // The bar gets half the average, so a vote average of 7.4 shows 3.7 stars while the text
        // still reads 7.4.
        holder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        holder.binding.ratingView.setText(String.valueOf(media.getVoteAverage()));
        AppUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        // Every bind sets a new tap listener, so a recycled holder never keeps the handler of its
        // previous item.
        switch (type) {
            case "anime":
                holder.binding.rootLayout.setOnClickListener(new ClickActionListener2(holder, media, 2));
                break;
            case "serie":
                holder.binding.rootLayout.setOnClickListener(new ClickDispatcher(holder, media, 4));
                break;
            default:
                holder.binding.rootLayout.setOnClickListener(v -> {
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    context.startActivity(intent);
                });
                break;
        }
        // The long press is attached the same way for every type.
        holder.binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(holder, media, 1));
    }
}
