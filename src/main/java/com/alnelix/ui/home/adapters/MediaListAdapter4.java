/*
 * RecyclerView adapter that renders a list of Media as poster cards. onBindViewHolder fills each
 * card from one item and, based on the item's type string, attaches the click and long-click
 * listeners that open it. The context and items fields are public and are not set by any
 * constructor here, so they must be assigned before binding.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.ItemMovieBinding;
import com.alnelix.ui.downloadmanager.ui.main.ActionClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaListAdapter4 extends RecyclerView.Adapter<MediaListAdapter4.MediaViewHolder> {

    public Context context;
    public List<Media> items;


    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent);
            return new MediaViewHolder(binding);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are assigned.
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        final Media media = items.get(position);

        // The views count may be null, and in that case its label is hidden.
        if (media.getViews() != null) {
            holder.binding.viewsView.setVisibility(View.VISIBLE);
            holder.binding.viewsView.setText(media.getViews());
        } else {
            holder.binding.viewsView.setVisibility(View.GONE);
        }

        // The new-episodes strip is reset to hidden on every bind because holders are recycled;
        // only anime and serie items with getNewEpisodes() == 1 show it again.
        holder.binding.linearContainer.setVisibility(View.GONE);
        // A type other than movie, anime or serie leaves the listeners and yearView untouched, and
        // a null type throws NullPointerException from the string switch.
        switch (media.getType()) {
            case "movie":
                // Movies show their title in yearView, while anime and serie items show their
                // name; the number passed to each listener picks the branch inside that listener
                // class.
                holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(holder, media, 1));
            holder.binding.rootLayout.setOnClickListener(new ActionClickListener(holder, media, 3));
            holder.binding.yearView.setText(media.getTitle());
                break;


            case "anime":
                holder.binding.yearView.setText(media.getName());
                holder.binding.rootLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 0));
            holder.binding.rootLayout.setOnClickListener(new com.alnelix.ui.animes.ActionClickListener2(holder, media, 5));
            if (media.getNewEpisodes() == 1){
                holder.binding.linearContainer.setVisibility(View.VISIBLE);
            }
                break;

                case "serie":
                    holder.binding.yearView.setText(media.getName());
                holder.binding.rootLayout.setOnLongClickListener(new MediaTitleLongClickListener(holder, media, 0));
                holder.binding.rootLayout.setOnClickListener(new com.alnelix.ui.casts.ActionClickListener(holder, media, 4));
                if (media.getNewEpisodes() == 1){
                    holder.binding.linearContainer.setVisibility(View.VISIBLE);
                }
                break;

        }


        if (media.getFeatured() == 1) {
            holder.binding.genreView.setVisibility(View.VISIBLE);
            holder.binding.genreView.setText(com.alnelix.R.string.mark_featured);
        } else {
            holder.binding.genreView.setVisibility(View.GONE);
        }

        // The bar gets half the vote average while the text shows it whole; for example, 7.4 fills
        // 3.7 on the bar and reads 7.4.
        holder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
        holder.binding.ratingView.setText(String.valueOf(media.getVoteAverage()));

        AppUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());

        // Each pass replaces the text, so titleView ends up showing the name of the last genre in
        // the list.
        for (Genre genre : media.getGenres()) {
            holder.binding.titleView.setText(genre.getName());
        }

    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives listeners built with this holder access to the outer adapter's context and fields.
         */
        public final MediaListAdapter4 adapter = MediaListAdapter4.this;

        public static final int TYPE_DEFAULT = 0;

        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
