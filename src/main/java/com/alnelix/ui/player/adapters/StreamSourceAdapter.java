/*
 * Shows the same stream list as StreamListAdapter2 without the premium flag: each row reads
 * "server - language", and a tap passes the holder and its link to ActionClickListener2. The
 * caller fills the public fields, and a null streams list gives zero rows.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.databinding.MoviePremiumBaseBinding;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.manager.SessionManager;

import java.util.List;

public final class StreamSourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaFactory media;
    public List<StreamLink> streams;
    public SessionManager manager;
    public Context context;
    public MovieRankLongClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final StreamLink streamLink = streams.get(position);
        StreamViewHolder holder = (StreamViewHolder) viewHolder;
        // Text and click listener are both replaced on every bind, so a recycled holder always
        // shows and acts on the link at its new position.
        holder.binding.title.setText(streamLink.getServer() + " - " + streamLink.getLang());
        holder.binding.title.setOnClickListener(new ActionClickListener2(holder,streamLink, 11));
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

    /**
     * An inner class, so each holder can expose its enclosing adapter, which
     * StreamLinkResolveListener reads for context, media and clickListener.
     */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {

        public final MoviePremiumBaseBinding binding;

        public static final int typeDefault = 0;

        // Owning adapter, read by the stream resolve callback
        public final StreamSourceAdapter adapter = StreamSourceAdapter.this;

        public StreamViewHolder(MoviePremiumBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
