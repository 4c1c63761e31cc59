package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.model.episode.EpisodeStream;
import com.alnelix.ui.player.adapters.StreamListAdapter2;

/**
 * Streams panel of a serie's or an anime's episode (kind 0, 1): when the episode's streams arrive,
 * they fill the streams list (as MovieStreamObserver does for a movie's videos).
 */
public final class SerieStreamObserver implements Observer<EpisodeStream> {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public SerieStreamObserver(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(EpisodeStream episodeStream) {
        if (episodeStream == null) {
            return;
        }
        player.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(player));
        player.binding.recyclerViewStreaming.setHasFixedSize(true);
        StreamListAdapter2 adapter = new StreamListAdapter2();
        player.streamListAdapter2 = adapter;
        adapter.streams = episodeStream.getVideos();
        adapter.manager = player.sessionManager;
        adapter.context = player;
        adapter.notifyDataSetChanged();
        adapter.clickListener = player.mainPlayer;
        player.binding.recyclerViewStreaming.setAdapter(adapter);
    }
}
