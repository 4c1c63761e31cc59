/*
 * Shows related media as rows with a title and poster. Tapping a row opens MovieDetailsActivity
 * through the (Context, Media) constructor of MediaDetailsClickListener, which finishes the
 * current activity first. medias is public and set from outside; while it is null the list has no
 * rows.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.databinding.ItemRelatedsBinding;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class RelatedAdapter extends RecyclerView.Adapter {


    public List<Media> medias;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Media movie = medias.get(position);
        // The context comes from the bound view, so the adapter keeps no context field;
        // MediaDetailsClickListener later casts this context to Activity.
        Context context =((RelatedViewHolder) holder)
                .binding.posterImageView.getContext();
        ((RelatedViewHolder) holder).binding.titleView.setText(movie.getTitle());
        ((RelatedViewHolder) holder).binding.itemContainer.setOnClickListener(new MediaDetailsClickListener(context,movie));
        AppUtils.loadImage(context,((RelatedViewHolder) holder).binding.posterImageView, movie.getImageUrl());


    }




    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemRelatedsBinding itemRelatedsBinding = ItemRelatedsBinding
                .inflate(layoutInflater, parent, false);

        return new RelatedViewHolder(itemRelatedsBinding);
    }


    public final class RelatedViewHolder extends RecyclerView.ViewHolder {

        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
