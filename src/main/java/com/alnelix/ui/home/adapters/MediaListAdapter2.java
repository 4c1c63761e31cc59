/*
 * RecyclerView adapter that shows a list of Media items as movie cards. Each bind reads one item
 * and fills the views count, badges, rating, poster and genre text, then wires the card click. The
 * list and the context are public fields that the adapter never assigns itself, so they are filled
 * from outside. getItemCount treats a null list as empty.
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
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaListAdapter2 extends RecyclerView.Adapter<MediaListAdapter2.MediaViewHolder> {
    public List<Media> media;
    public Context context;

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(final MediaViewHolder holder, int position) {

        // The item comes from the list that backs getItemCount, so position is always in range
        // here.
        final Media item = media.get(position);

        // Every flag sets visibility both ways, so a recycled card never keeps a badge or count
        // from the item it showed before.
        if (item.getViews() != null) {
            holder.binding.viewsView.setText(item.getViews());
            holder.binding.viewsView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewsView.setVisibility(View.GONE);
        }
        holder.binding.yearView.setText(item.getTitle());
        // Only a newRelease value of exactly 1 shows linearContainer; 0 or any other value hides
        // it.
        if (item.getNewRelease() == 1) {
            holder.binding.linearContainer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linearContainer.setVisibility(View.GONE);
        }
        // premium works the same way: 1 shows genreView and any other value hides it.
        if (item.getPremium() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }

        holder.binding.yearView.setText(item.getTitle());

        holder.binding.rootLayout.setOnClickListener(new ClickActionListener(holder, item,4));
        if (item.getPremium() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }

        // The bar gets half the vote average while the text shows the full value. For example, 7.4
        // fills 3.7 stars and prints 7.4.
        float rate = item.getVoteAverage();
        holder.binding.ratingBar.setRating(rate / 2);
        holder.binding.ratingView.setText(String.valueOf(item.getVoteAverage()));

        // The poster is loaded through AppUtils with the adapter's context field, not the parent's
        // context.
        AppUtils.loadImage(context,holder.binding.posterImage, media.get(position).getPosterPath());

        // Each pass overwrites titleView, so only the last genre remains. Action then Drama shows
        // Drama, and an empty list leaves the text unchanged.
        for (Genre mGenre: item.getGenres()) {
            holder.binding.titleView.setText(mGenre.getName());
        }


    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so nothing is bound before media is set.
        return media != null ? media.size() : 0;
    }

    /**
     * The holder keeps its binding and a link to the outer adapter, so listeners can reach the
     * adapter's list and context.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
