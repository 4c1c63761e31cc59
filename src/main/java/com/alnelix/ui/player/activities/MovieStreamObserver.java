package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.EpisodeStream;
import com.alnelix.ui.player.adapters.StreamListAdapter2;

/**
 * Streams panel: kind 0, a movie's details arrive and its videos fill the streams list
 * (PlayerMediaObserver's media mode); kinds 1 (serie) and 2 (anime), an episode's streams arrive
 * and fill the list the same way.
 */
public final class MovieStreamObserver implements Observer<Object> {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public MovieStreamObserver(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (kind == 0) {
            new PlayerMediaObserver(player, 1).onChanged((Media) value);
            return;
        }
        player.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(player));
        player.binding.recyclerViewStreaming.setHasFixedSize(true);
        StreamListAdapter2 adapter = new StreamListAdapter2();
        player.streamListAdapter2 = adapter;
        adapter.streams = ((EpisodeStream) value).getVideos();
        adapter.manager = player.sessionManager;
        adapter.context = player;
        adapter.notifyDataSetChanged();
        adapter.clickListener = player.mainPlayer;
        player.binding.recyclerViewStreaming.setAdapter(adapter);
    }
}
