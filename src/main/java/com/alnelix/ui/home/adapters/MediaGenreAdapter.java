/*
 * Binds Media rows into the row_item_choosed layout, showing a subtitle badge, a name or title
 * chosen by media type, a watched marker, a poster and a genre label. Each media type gets its own
 * pair of long-click and click listeners. Callers assign items and context before the list is
 * shown.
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
import com.alnelix.data.model.genres.Genre;
import com.alnelix.databinding.ItemInfoBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.downloadmanager.ui.main.ActionClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class MediaGenreAdapter extends RecyclerView.Adapter {
    /**
     * Null is allowed and counts as an empty list.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaGenreViewHolder holder = (MediaGenreViewHolder) viewHolder;
        Media current = items.get(i);
        // Views are recycled, so the badge is hidden explicitly when there is no subtitle rather
        // than keeping an earlier row's state; an empty string still shows it.
        if (current.getSubtitle() != null) {
            holder.binding.countText.setText(current.getSubtitle());
            holder.binding.countText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.countText.setVisibility(View.GONE);
        }

        // Switching on a null media type throws NullPointerException. Anime and serie rows show
        // getName while movie rows show getTitle; an unmatched type sets no text and no listeners,
        // so the row keeps whatever a previous bind left.
        switch (current.getMediaType()) {
            case "anime" :
                holder.binding.valueText.setText(current.getName());
                holder.binding.containerFrame.setOnLongClickListener(new MediaLongClickListener(holder, current, 0));
                holder.binding.containerFrame.setOnClickListener(new ActionClickListener(holder, current, 1));
                break;
            case "movie" :
                holder.binding.containerFrame.setOnLongClickListener(new TitleLongClickListener(holder, current, 0));
                holder.binding.containerFrame.setOnClickListener(new ClickActionListener2(holder, current, 1));
                holder.binding.valueText.setText(current.getTitle());
                break;
            case "serie" :
                holder.binding.valueText.setText(current.getName());
                holder.binding.containerFrame.setOnLongClickListener(new MediaInfoLongClickListener(holder, current, 0));
                holder.binding.containerFrame.setOnClickListener(new AnimeClickListener(holder, current, 1));
                break;
            default:
                break;
        }

        // Only a watched value of exactly 1 shows subtitleText.
        if (current.getWatched() == 1) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }
        AppUtils.loadImage(context, holder.binding.iconImage, current.getPosterPath());

        // Each pass overwrites titleText, so the last genre's name is the one shown: for genres A
        // then B the row reads B. An empty list leaves titleText unchanged.
        for (Genre genre : current.getGenres()) {
            holder.binding.titleText.setText(genre.getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initMarker = ItemInfoBinding.INIT_MARKER;
        ItemInfoBinding binding = (ItemInfoBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_item_choosed, parent, false, null);
        return new MediaGenreViewHolder(binding);
    }

    /**
     * Holds the inflated binding so each bind reaches the row's views without lookups.
     */
    public final class MediaGenreViewHolder extends RecyclerView.ViewHolder {
        public final MediaGenreAdapter adapter = MediaGenreAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ItemInfoBinding binding;

        public MediaGenreViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
