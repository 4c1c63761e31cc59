/*
 * Shows a list of Media entities as item_media rows in a RecyclerView: title, an optional label,
 * featured and premium badges, a rating, the poster and a genre name, plus click and long-click
 * listeners. The medias list and the context are public fields assigned from outside, and binding
 * reads both. onCreateViewHolder only creates the one ViewHolder type, which onBindViewHolder
 * casts back before filling it.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.ItemMediaBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public List<Media> medias;

    public Context context;

    /**
     * The adapter field lets listeners built from this holder reach the adapter's context, as
     * SerieDetailsObserver2 does.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;
        public static final int viewType = 0;
        public final ItemMediaBinding binding;

        public ViewHolder(final ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than throwing, so the adapter can be attached before
        // medias is assigned.
        return medias != null ? medias.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MediaAdapter.ViewHolder.
        ViewHolder viewHolder = (ViewHolder)holder;
        Media media = medias.get(position);
        // Rows are recycled, so each optional element is set to VISIBLE or GONE on every bind;
        // otherwise a label or badge from an earlier item could stay on screen.
        if (media.getLabel() != null) {
            viewHolder.binding.label.setText(media.getLabel());
            viewHolder.binding.label.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.binding.label.setVisibility(View.GONE);
        }
        // featured and premium are integer flags: only the value 1 shows the badge, and any other
        // value hides it.
        if (media.getFeatured() == 1) {
            viewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }
        if (media.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        viewHolder.binding.title.setText(media.getTitle());
        // Fresh listeners are created on each bind so that each one captures the media at this
        // position; the trailing numbers are passed unchanged to those listener classes.
        viewHolder.binding.rootLayout.setOnLongClickListener(new MediaInfoLongClickListener(viewHolder, media, 1));
        viewHolder.binding.rootLayout.setOnClickListener(new AnimeClickListener(viewHolder, media, 3));
        if (media.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The rating bar gets half of the average, while the text shows the raw value: an average
        // of 7.4 shows 3.7 stars and the text "7.4".
        viewHolder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        viewHolder.binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
        AppUtils.loadImage(context, viewHolder.binding.poster, media.getPosterPath());
        // Each genre overwrites the same text view, so the row ends up showing only the last
        // genre's name; an empty genre list leaves the text as it was.
        final Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            final String name = iterator.next().getName();
            viewHolder.binding.genre.setText(name);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMediaBinding binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }
}
