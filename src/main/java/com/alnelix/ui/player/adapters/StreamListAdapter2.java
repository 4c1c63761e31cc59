/*
 * Binds a list of StreamLink rows for the player, each titled "server - language" and marked with
 * a premium icon when getPremium() is 1. The caller fills the public fields directly, as there is
 * no constructor that sets them, and a null streams list gives zero rows. Tapping a title hands
 * the holder and its link to AnimeClickListener.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.databinding.MoviePremiumBaseBinding;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.manager.SessionManager;

import java.util.List;

public final class StreamListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaFactory media;
    public List<StreamLink> streams;
    public SessionManager manager;
    public Context context;
    public MovieRankLongClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes streams directly, so the list must not change without a matching
        // RecyclerView notify call.
        final StreamLink streamLink = streams.get(position);
        StreamViewHolder holder = (StreamViewHolder) viewHolder;
        holder.binding.title.setText(streamLink.getServer() + " - " + streamLink.getLang());
        // Any value other than 1, including 0, hides the icon with GONE so that a recycled row
        // does not keep a previous row's icon, and the title takes the freed space.
        if (streamLink.getPremium() == 1) {
            holder.binding.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumIcon.setVisibility(View.GONE);
        }
        holder.binding.title.setOnClickListener(new AnimeClickListener(holder, streamLink, 12));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoviePremiumBaseBinding binding = MoviePremiumBaseBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent);
        return new StreamViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return streams != null ? streams.size() : 0;
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final StreamListAdapter2 adapter = StreamListAdapter2.this;

        public final MoviePremiumBaseBinding binding;

        public static final int typeDefault = 0;

        public StreamViewHolder(MoviePremiumBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
