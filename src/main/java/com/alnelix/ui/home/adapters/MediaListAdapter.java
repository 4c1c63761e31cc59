/*
 * Binds a list of Media into item_movie rows for a RecyclerView, attaching per-type click and
 * long-click listeners for anime, movie and serie items. Each bind first resets the optional
 * views, because holders are recycled, then sets the title, premium badge, rating, poster and
 * genre text. items and context are public fields set from outside; context is needed for image
 * loading, and a null items list just yields zero rows.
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
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.MovieClickListener;
import com.alnelix.ui.casts.SerieClickListener;
import com.alnelix.util.AppUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public List<Media> items;
    public Context context;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter to the listeners that receive this holder.
         */
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public static final int DEFAULT_FLAG = 0;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Media media = this.items.get(i);
        // Both branches set visibility, so a recycled row never keeps a subtitle from its previous
        // item.
        if (media.getSubtitle() != null) {
            mediaViewHolder.binding.viewsView.setText(media.getSubtitle());
            mediaViewHolder.binding.viewsView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.viewsView.setVisibility(View.GONE);
        }
        String type = media.getType();
        // A null type throws a NullPointerException here; a switch on a null String would throw
        // one anyway.
        Objects.requireNonNull(type);
        // Hidden by default and shown again only for anime or serie items with getNewEpisodes() ==
        // 1, so a recycled row does not keep the marker.
        mediaViewHolder.binding.linearContainer.setVisibility(View.GONE);
        // Anime and serie rows show getName(), movie rows getTitle(); any other type leaves the
        // title text and listeners the recycled holder already had.
        switch (type) {
            case "anime":
                mediaViewHolder.binding.yearView.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new AnimeLongClickListener(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new AnimeClickListener(mediaViewHolder, media, 2));
                if (media.getNewEpisodes() == 1) {
                    mediaViewHolder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "movie":
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(mediaViewHolder, media, 0));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new MovieClickListener(mediaViewHolder, media, 5));
                mediaViewHolder.binding.yearView.setText(media.getTitle());
                break;
            case "serie":
                mediaViewHolder.binding.yearView.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new SerieClickListener(mediaViewHolder, media, 4));
                if (media.getNewEpisodes() == 1) {
                    mediaViewHolder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.genreView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.genreView.setVisibility(View.GONE);
        }
        // The bar gets half the vote average while ratingView prints the raw value, e.g. 7.4 fills
        // 3.7 stars next to the text "7.4".
        mediaViewHolder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        mediaViewHolder.binding.ratingView.setText(String.valueOf(media.getVoteAverage()));
        AppUtils.loadImage(this.context, mediaViewHolder.binding.posterImage, media.getPosterPath());
        // Each genre overwrites titleView, so the last genre in the list is what shows; an empty
        // list leaves the text from the previous binding.
        Iterator<Genre> it = media.getGenres().iterator();
        while (it.hasNext()) {
            mediaViewHolder.binding.titleView.setText(it.next().getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
