/*
 * Paged grid adapter that binds Media items to item_genre cells: the poster image, an optional
 * subtitle, the joined genre names and a click handler per item. Item identity and change checks
 * come from DIFF_CALLBACK, which is passed to the PagedListAdapter constructor. Two shared fields
 * limit the entrance animation. selectedPosition lets a position animate only when it is higher
 * than any position bound before. shouldAnimate is cleared by the scroll listener added in
 * onAttachedToRecyclerView.
 */
package com.alnelix.ui.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.util.AppUtils;
import com.alnelix.util.ViewEntranceAnimator;

import org.jetbrains.annotations.NotNull;

/**
 * Movies adapter.
 */
public final class GenresAdapter extends PagedListAdapter {
    public final Context context;
    /**
     * Passed to ViewEntranceAnimator on every bind; always 2.
     */
    public final int spanCount;

    public GenresAdapter(@NotNull Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        spanCount = 2;
    }

    // make sure only 1 animation is executed on each re-bind of view
    public int selectedPosition = -1;
    // disable animation on scroll
    public boolean shouldAnimate = true;

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Once any scroll state change is reported, shouldAnimate stays false for the life of this
        // adapter, since nothing sets it back to true.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                shouldAnimate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final GenreViewHolder mholder = (GenreViewHolder) holder;
        // A null item leaves the holder exactly as it was last bound.
        final Media media = (Media) getItem(position);
        if (media != null) {
            AppUtils.loadImage(this.context, mholder.poster, media.getPosterPath());
            View itemView = holder.itemView;
            // animate only the current getting-visible item
            if (position > selectedPosition) {
                // Example: binding positions 0, 1 and 2 in turn animates each and leaves
                // selectedPosition at 2, so scrolling back to 1 skips the animation. After
                // scrolling has started, -1 is passed in place of the position.
                ViewEntranceAnimator.animate(itemView, shouldAnimate ? position : -1,spanCount);
                selectedPosition = position;
            }
            // Visibility is set in both branches because holders are recycled. A cell that showed
            // a subtitle must hide it again for a media without one.
            if (media.getSubtitle() != null) {
                mholder.subtitleText.setText(media.getSubtitle());
                mholder.subtitleText.setVisibility(View.VISIBLE);
            } else {
                mholder.subtitleText.setVisibility(View.GONE);
            }
            // All genre names are joined and shown together. With an empty genre list the text is
            // not touched.
            String genres = AppUtils.genreNames(media.getGenres());
            if (!genres.isEmpty()) mholder.genresText.setText(genres);
            // A new listener is built on each bind, so it holds the media currently shown in this
            // recycled holder.
            mholder.rootLayout.setOnClickListener(new ClickActionListener2(this, media,4));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(v);
    }

    /**
     * Being static, this exists once class initialization has run, before any constructor hands it
     * to super.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        // Compares ids with equals, so two Media with equal ids count as the same row even if
        // other fields differ. areContentsTheSame then decides whether the cell is rebound.
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Id is unique.
            return oldItem.getId().equals(newItem.getId());
        }

        // Relies on Media.equals, and is only asked about items already judged the same by id.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Looks up the four views once per inflated cell, so binds do not repeat findViewById.
     */
    public final static class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final FrameLayout rootLayout;
        public final TextView genresText;
        public final TextView subtitleText;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            this.poster = itemView.findViewById(R.id.item_movie_image);
            this.rootLayout = itemView.findViewById(R.id.rootLayout);
            this.genresText = itemView.findViewById(R.id.mgenres);
            this.subtitleText = itemView.findViewById(R.id.substitle);
        }
    }

}
