/*
 * RecyclerView adapter over a List of Media that callers assign, using the same
 * item_show_streaming card as StreamingMediaAdapter. Each bind fills the card with joined genre
 * names, a Glide-loaded poster, the badge-dependent rating view and the title. It then sets an
 * AnimeClickListener2 on the info row.
 */
package com.alnelix.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.AppUtils;
import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.databinding.ItemCardBinding;
import com.alnelix.ui.animes.AnimeClickListener2;

import java.util.List;

public final class StreamingStreamAdapter extends RecyclerView.Adapter {

    /**
     * Every bind needs it for Glide, so set it before the list is shown.
     */
    public Context context;

    public List<Media> mediaList;

    @Override
    public final int getItemCount() {
        // A null list means zero rows, so no bind runs before data is assigned.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder viewHolder = (StreamViewHolder) holder;
        // RecyclerView passes positions below getItemCount, so this get stays in range as long as
        // the list is not changed without notifying the adapter.
        Media item = mediaList.get(position);
        // The stream is built from the item but not used further
        Stream stream = new Stream(item.getId(), item.getId(), item.getPoster(),
                item.getTitle(), item.getLink(), "");
        // All genre names are joined and shown together. With no genres the text is
        // cleared.
        String genreNames = AppUtils.genreNames(item.getGenres());
        viewHolder.binding.nameText.setText(genreNames);
        // Full disk caching lets a row that scrolls back into view reuse the stored poster; the
        // background colour shows until the image loads.
        androidx.appcompat.LibraryHelpers.glideWith(context).asBitmap().load(item.getPoster()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(viewHolder.binding.iconImage);

        // Only a badge equal to 1 makes the rating view visible. Any other badge hides it.
        if (item.getBadge() == 1) {
            viewHolder.binding.ratingText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ratingText.setVisibility(View.GONE);
        }
        // yearText carries the title, while nameText carries the genres.
        viewHolder.binding.yearText.setText(item.getTitle());
        // The listener captures the holder and item at bind time, so a recycled card acts on the
        // item it now shows.
        viewHolder.binding.infoRow.setOnClickListener(new AnimeClickListener2(viewHolder, item, 13));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCardBinding binding = (ItemCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false, null);
        return new StreamViewHolder(binding);
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamingStreamAdapter adapter = StreamingStreamAdapter.this;
        public final ItemCardBinding binding;

        public StreamViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
