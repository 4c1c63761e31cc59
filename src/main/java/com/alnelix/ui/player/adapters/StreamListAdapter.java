/*
 * Lists the links in streams as clickable titles, and each click hands the row and its StreamLink
 * to ClickActionListener2. Every field is public and set from outside after the empty constructor,
 * so streams has to be assigned and the adapter notified before rows appear.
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
import com.alnelix.ui.animes.ClickActionListener2;
import com.alnelix.ui.manager.SessionManager;

import java.util.List;

public final class StreamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public MediaFactory media;
    public List<StreamLink> streams;
    public SessionManager manager;
    public MovieRankLongClickListener playerCallback;

    public StreamListAdapter() {

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return streams != null ? streams.size() : 0;
    }


    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final StreamListAdapter adapter = StreamListAdapter.this;

        public static final int VIEW_TYPE = 0;
        public final MoviePremiumBaseBinding binding;

        public StreamViewHolder(MoviePremiumBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only StreamViewHolder; position
        // indexes streams, which must not change size without a notify call.
        StreamViewHolder viewHolder = (StreamViewHolder) holder;
            final StreamLink stream = streams.get(position);
            viewHolder.binding.title.setText(stream.getStreamName());

            // Only the title view takes clicks, and each bind replaces its listener so a recycled
            // row acts on its current stream.
            viewHolder.binding.title.setOnClickListener(new ClickActionListener2(viewHolder,stream,7));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoviePremiumBaseBinding moviePremiumBaseBinding = MoviePremiumBaseBinding.inflate(LayoutInflater.from(parent.getContext()),parent);
        return new StreamViewHolder(moviePremiumBaseBinding);

    }
}
