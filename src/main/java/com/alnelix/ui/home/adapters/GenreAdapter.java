/*
 * A paged adapter that binds Media items into genre cards: the subtitle, the joined genre names,
 * the poster, an entrance animation, and click and long-click listeners. lastPosition and
 * allowAnimation together decide the animation. Only positions past the furthest one bound so far
 * animate, and once the list has scrolled, -1 is passed to the animator instead of the position.
 */
package com.alnelix.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.util.ViewEntranceAnimator;
import com.alnelix.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/** Genre adapter for RecyclerView showing genre cards. */
public final class GenreAdapter extends androidx.paging.PagedListAdapter {

    /**
     * Two items with the same id count as the same item. If their contents differ by equals, the
     * row is rebound in place instead of being removed and inserted.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).getId()
                    .equals(((Media) newItem).getId());
        }
    };

    /**
     * Starts at -1 so that position 0 counts as new on the first bind.
     */
    public int lastPosition = -1;
    /**
     * No code here sets this back to true after a scroll clears it.
     */
    public boolean allowAnimation = true;
    public final Context context;
    public final int animationStyle;

    // ViewHolder for genre item.
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final FrameLayout rootLayout;
        public final TextView genresText, subtitleText;

        public GenreViewHolder(final View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (FrameLayout) view.findViewById(R.id.rootLayout);
            this.genresText = (TextView) view.findViewById(R.id.mgenres);
            this.subtitleText = (TextView) view.findViewById(R.id.substitle);
        }
    }

    public GenreAdapter(Context context, int animationStyle) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationStyle = animationStyle;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any scroll state change, including a return to idle, turns animation off for the
                // rest of this adapter's life.
                allowAnimation = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        final GenreViewHolder viewHolder = (GenreViewHolder) holder;
        final Media media = (Media) getItem(position);
        // A paged list returns null for a placeholder that has not loaded yet. In that case the
        // recycled holder is left as it was.
        if (media != null) {
            if (media.getSubtitle() != null) {
                viewHolder.subtitleText.setVisibility(View.VISIBLE);
                viewHolder.subtitleText.setText(media.getSubtitle());
            } else {
                viewHolder.subtitleText.setVisibility(View.GONE);
            }
            // All genre names are joined into one text. An empty list clears the recycled holder's
            // text.
            viewHolder.genresText.setText(AppUtils.genreNames(media.getGenres()));
            AppUtils.loadImage(context, viewHolder.image, media.getPosterPath());
            final View itemView = viewHolder.itemView;
            // For example, after positions 0 to 5 have been bound, scrolling back to 3 does not
            // animate, because 3 is not greater than 5.
            if (position > lastPosition) {
                // Passes the position while animation is allowed, and -1 once any scroll has
                // happened.
                ViewEntranceAnimator.animate(itemView, allowAnimation ? position : -1, animationStyle);
                lastPosition = position;
            }

            // Listeners are created again on every bind so that they capture this position's media
            // and not a recycled one.
            viewHolder.rootLayout.setOnLongClickListener(new ItemLongClickListener(this, media, 0));

            viewHolder.rootLayout.setOnClickListener(new ClickDispatcher(this, media, 2));
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup groupView, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_genre, groupView, false);
        final RecyclerView.ViewHolder viewHolder = new GenreViewHolder(view);
        return viewHolder;
    }
}
