/*
 * Adapter for pinned Media cards in the item_pinned layout. Anime and serie rows show getName and
 * can show infoLayout for dubbed items; every other media type is bound like a movie with
 * getTitle. Each branch attaches its own click and long-click listeners, and the rest of the bind
 * sets the watched marker, the star rating and the poster.
 */
package com.alnelix.ui.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.BaseGridItemBinding;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.animes.AnimeClickListener2;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class PinnedMediaAdapter extends RecyclerView.Adapter {
    /**
     * Null counts as an empty list.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PinnedMediaViewHolder holder = (PinnedMediaViewHolder) viewHolder;
        Media current = items.get(position);
        // A null subtitle hides itemLiveBadge; an empty string still shows it.
        if (current.getSubtitle() != null) {
            holder.binding.itemLiveBadge.setText(current.getSubtitle());
            holder.binding.itemLiveBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.itemLiveBadge.setVisibility(View.GONE);
        }
        // Reset first so a recycled card that showed infoLayout for a dubbed row starts hidden.
        holder.binding.infoLayout.setVisibility(View.GONE);
        // equals is called on the media type, so a null type throws NullPointerException.
        if (current.getMediaType().equals("anime")) {
            holder.binding.year.setText(current.getName());
            // A dubbed flag of exactly 1 shows infoLayout; any other value leaves it
            // hidden.
            if (current.getDubbed() == 1) {
                holder.binding.infoLayout.setVisibility(View.VISIBLE);
            }


            holder.binding.container.setOnLongClickListener(new AnimeLongClickListener(holder, current));
            holder.binding.container.setOnClickListener(new AnimeClickListener2(holder, current, 6));
        } else if (current.getMediaType().equals("serie")) {
            holder.binding.year.setText(current.getName());

            // Serie rows follow the same dubbed rule as anime.
            if (current.getDubbed() == 1) {
                holder.binding.infoLayout.setVisibility(View.VISIBLE);
            }


            holder.binding.container.setOnLongClickListener(new CopyTitleLongClickListener(holder, current, 1));
            holder.binding.container.setOnClickListener(new AnimeActionClickListener(holder, current, 6));
        } else {
            holder.binding.container.setOnLongClickListener(new ItemLongClickListener(holder, current, 2));
            holder.binding.container.setOnClickListener(new ClickDispatcher(holder, current, 5));
            holder.binding.year.setText(current.getTitle());
        }

        // Only a watched value of 1 shows the title view.
        if (current.getWatched() == 1) {
            holder.binding.title.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setVisibility(View.GONE);
        }

        // Half the rating fills the bar, e.g. 7 becomes 3.5 stars; duration shows the full rating
        // value.
        holder.binding.ratingBar.setRating(current.getRating() / 2.0F);
        holder.binding.duration.setText(String.valueOf(current.getRating()));
        AppUtils.loadImage(context, holder.binding.poster, current.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = BaseGridItemBinding.INIT_MARKER;
        // attachToRoot is false because RecyclerView attaches the view itself.
        BaseGridItemBinding binding = (BaseGridItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_pinned, parent, false, null);
        return new PinnedMediaViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so binds reach the card's views directly.
     */
    public final class PinnedMediaViewHolder extends RecyclerView.ViewHolder {
        public final PinnedMediaAdapter adapter = PinnedMediaAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final BaseGridItemBinding binding;

        public PinnedMediaViewHolder(BaseGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
