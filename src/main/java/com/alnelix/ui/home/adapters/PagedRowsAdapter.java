package com.alnelix.ui.home.adapters;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.streaming.StreamingMediaAdapter;

import java.util.List;

/**
 * The home screen's "see all" lists of latest episodes and of live streams: pages the list that
 * the observer submits and shows each item as the home row of its kind does, through that row's
 * adapter (an episode opens its show, a stream its details).
 */
public class PagedRowsAdapter extends PagedListAdapter<Object, RecyclerView.ViewHolder> {
    private static final int EPISODE = 1;

    public final LatestEpisodesAdapter episodes = new LatestEpisodesAdapter();
    public final StreamingMediaAdapter streams = new StreamingMediaAdapter();

    public PagedRowsAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem == newItem;
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof LatestEpisodes ? EPISODE : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == EPISODE ? episodes.onCreateViewHolder(parent, viewType) : streams.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem asks for the next page near the list's end; the row adapters read the loaded list.
        if (getItem(position) instanceof LatestEpisodes) {
            episodes.items = (List<LatestEpisodes>) (List<?>) getCurrentList();
            episodes.onBindViewHolder((LatestEpisodesAdapter.EpisodeViewHolder) holder, position);
        } else {
            streams.mediaList = (List<Media>) (List<?>) getCurrentList();
            streams.onBindViewHolder(holder, position);
        }
    }
}
