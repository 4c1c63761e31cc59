/*
 * RecyclerView adapter for related media, where each row shows a title and poster and opens the
 * item's details when tapped. The media list is a public field read on every bind, so whoever
 * replaces it must also notify the adapter.
 */
package com.alnelix.ui.seriedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemRelatedsBinding;
import com.alnelix.ui.moviedetails.adapters.MediaDetailsClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class RelatedMediaAdapter extends RecyclerView.Adapter {
    /**
     * May be null, which displays as an empty list.
     */
    public List<Media> media;

    @Override
    public final int getItemCount() {
        List<Media> items = this.media;
        // A null list counts as zero items, so no row is bound before media is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from onCreateViewHolder, so the cast matches.
        RelatedMediaViewHolder viewHolder = (RelatedMediaAdapter.RelatedMediaViewHolder) holder;
        Media item = this.media.get(position);
        // The poster view's context serves both the click listener and the image load.
        Context context = viewHolder.binding.posterImageView.getContext();
        viewHolder.binding.titleView.setText(item.getName());
        viewHolder.binding.itemContainer.setOnClickListener(new MediaDetailsClickListener(item, context));
        AppUtils.loadImage(context, viewHolder.binding.posterImageView, item.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemRelatedsBinding binding = (ItemRelatedsBinding) DataBindingUtil.inflate(inflater, R.layout.item_relateds, parent, false);
        return new RelatedMediaAdapter.RelatedMediaViewHolder(binding);
    }

    public final class RelatedMediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;
        public static final int VIEW_TYPE = 0;

        public RelatedMediaViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
