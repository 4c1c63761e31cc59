/*
 * Binds a list of Media items to movie-card rows in a RecyclerView. onCreateViewHolder inflates
 * one ItemMovieBinding per row and wraps it in a MediaViewHolder. onBindViewHolder then fills that
 * binding from the item at the row's position and attaches a ClickHandler to the row. items and
 * context are public fields that the owner sets before rows are bound; a null list yields zero
 * rows.
 */
package com.alnelix.ui.animes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class AnimeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount treats null as empty, but onBindViewHolder indexes the list directly, so it
     * must be non-null whenever rows are bound.
     */
    public List<Media> items;
    public Context context;

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;
        final Media media = this.items.get(position);
        if (media.getViews() != null) {
            mediaViewHolder.binding.viewsView.setText((CharSequence)media.getViews());
            mediaViewHolder.binding.viewsView.setVisibility(View.VISIBLE);
        }
        else {
            mediaViewHolder.binding.viewsView.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.yearView.setText((CharSequence)media.getTitle());
        if (media.getFeatured() == 1) {
            mediaViewHolder.binding.linearContainer.setVisibility(View.VISIBLE);
        }
        else {
            mediaViewHolder.binding.linearContainer.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.rootLayout.setOnClickListener(new ClickHandler(mediaViewHolder, media, 0));
        // The bar gets half the rating, so a rating of 8.0 fills 4 stars, while ratingView shows
        // the raw "8.0".
        mediaViewHolder.binding.ratingBar.setRating(media.getRating() / 2.0f);
        mediaViewHolder.binding.ratingView.setText((CharSequence)String.valueOf(media.getRating()));
        AppUtils.loadImage(this.context, mediaViewHolder.binding.posterImage, media.getPosterPath());
        // Each pass overwrites titleView, so it ends on the last genre's name; an empty genre list
        // leaves the text from the row's previous binding.
        final Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            mediaViewHolder.binding.titleView.setText((CharSequence)iterator.next().getName());
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
    
    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder
    {
    	public final ItemMovieBinding binding;
    	// The adapter of this row, as the row listeners reach it.
    	public final AnimeListAdapter adapter = AnimeListAdapter.this;
    	
    	public MediaViewHolder(final ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
