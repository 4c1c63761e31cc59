/*
 * Observes playback data and fills one of the player's two lists, chosen by the mode given at
 * construction. Mode 0 treats each value as an EpisodeSource and lists its subtitles, and any
 * other mode treats it as a StreamLink and lists its streams. Every change builds a new adapter
 * and layout manager and replaces the adapter stored on the player.
 */
package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.adapters.StreamListAdapter;
import com.alnelix.ui.player.adapters.SubtitleAdapter;

import java.util.List;

public final class PlayerDataObserver implements Observer {
    public final int mode;
    public final IxvaRiaMainPlayer player;

    private void showSubtitles(EpisodeSource episodeSource) {
        List<Subtitle> subtitles = episodeSource.getSubtitles();
        this.player.binding.rvSubstitles.setLayoutManager(new LinearLayoutManager(this.player));
        this.player.binding.rvSubstitles.setHasFixedSize(true);

        this.player.subtitleAdapter = new SubtitleAdapter();

        this.player.subtitleAdapter.setSubtitles(subtitles, this.player.mainPlayer, this.player);

        this.player.binding.rvSubstitles.setAdapter(this.player.subtitleAdapter);
    }

    @Override
    public final void onChanged(Object object) {
        // The cast follows the mode only, so a value of the other type throws ClassCastException.
        switch (this.mode) {
            case 0 -> showSubtitles((EpisodeSource) object);
            default -> showStreams((StreamLink) object);
        }
    }

    private void showStreams(StreamLink streamLink) {
        List<StreamLink> streams = streamLink.getStreams();

        this.player.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(this.player));
        this.player.binding.recyclerViewStreaming.setHasFixedSize(true);

        StreamListAdapter adapter = new StreamListAdapter();
        // The new adapter is stored on the player first, and that same instance is attached to the
        // list below.
        this.player.streamListAdapter = adapter;

        adapter.streams = streams;
        adapter.context = this.player;
        adapter.manager = this.player.sessionManager;
        adapter.notifyDataSetChanged();
        // Stream clicks are passed to the player's main player.
        adapter.playerCallback = this.player.mainPlayer;

        this.player.binding.recyclerViewStreaming.setAdapter(this.player.streamListAdapter);
    }

    public PlayerDataObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int mode) {
        this.mode = mode;
        this.player = ixvaRiaMainPlayer;
    }

}
