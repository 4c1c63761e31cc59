/*
 * Shows a paged list of cast members in a RecyclerView, each row with a profile image, a name and
 * an actor or actress label. PagedListAdapter uses DIFF_CALLBACK to match old and new items when
 * the list changes. onCreateViewHolder inflates rows and caches their views in CastViewHolder, and
 * onBindViewHolder fills them. The adapter keeps two pieces of state across binds: the highest
 * position already animated, and a flag that a scroll listener clears on the first scroll state
 * change.
 */
package com.alnelix.ui.casts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.alnelix.R;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.util.AppUtils;
import com.alnelix.util.ViewEntranceAnimator;

import org.jetbrains.annotations.NotNull;

public final class CastAdapter extends PagedListAdapter {
    /**
     * Items are the same when their ids match as strings; contents are the same when Cast.equals
     * says so, which decides whether a matched row is rebound.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Cast) oldItem).equals((Cast) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast cast = (Cast) oldItem;
            String oldId = String.valueOf(cast.getId());
            Cast cast2 = (Cast) newItem;
            return oldId.equals(String.valueOf(cast2.getId()));
        }
    };
    public final int animationStyle;
    public final Context context;
    /**
     * Starts at -1 so that position 0 is the first to animate. Only rows past the highest animated
     * position animate, so scrolling back up to rows 0 to 5 after reaching row 8 plays nothing.
     */
    public int lastAnimatedPosition = -1;
    // Staggered entrance delay is only used until the user first scrolls.
    public boolean animateOnBind = true;

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ConstraintLayout rootLayout;
        public final TextView subtitleView;
        public final TextView titleView;

        public CastViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row so that each later bind reuses them.
            this.titleView = (TextView) view.findViewById(R.id.casttitle);
            this.subtitleView = (TextView) view.findViewById(R.id.mgenres);
            this.imageView = (ImageView) view.findViewById(R.id.itemCastImage);
            this.rootLayout = (ConstraintLayout) view.findViewById(R.id.rootLayout);
        }
    }

    public CastAdapter(Context context, int animationStyle) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationStyle = animationStyle;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                CastAdapter.this.animateOnBind = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        Cast cast = (Cast) getItem(position);
        // getItem returns null for a placeholder that is not loaded yet; the holder is then left
        // as it was.
        if (cast != null) {
            AppUtils.loadImage(this.context, castViewHolder.imageView, cast.getProfilePath());
            View view = castViewHolder.itemView;
            if (position > this.lastAnimatedPosition) {
                ViewEntranceAnimator.animate(view, this.animateOnBind ? position : -1, this.animationStyle);
                this.lastAnimatedPosition = position;
            }
            castViewHolder.titleView.setText(cast.getName());
            // Gender value 1 marks a female cast member.
            if (cast.getGender() == 1) {
                castViewHolder.subtitleView.setText(R.string.actress);
            } else {
                // Any other gender value, such as 0 or 2, falls to the actor label.
                castViewHolder.subtitleView.setText(R.string.actor);
            }
            castViewHolder.rootLayout.setOnClickListener(new ClickActionListener(this, cast, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView adds the view itself.
        return new CastViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_popular_casters, viewGroup, false));
    }
}
