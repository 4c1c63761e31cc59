/*
 * Fills the player's lists from observed values, with the value type chosen by the mode given at
 * construction. Mode 0 lists an EpisodeSource's subtitles, while any other mode takes a Media and
 * lists its videos as streams through StreamListAdapter2. Each change creates a fresh adapter and
 * layout manager and stores the adapter on the player, replacing the one set before.
 */
package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.adapters.StreamListAdapter2;
import com.alnelix.ui.player.adapters.SubtitleAdapter;

import java.util.List;

public final class PlayerMediaObserver implements Observer {
    public final int mode;
    public final IxvaRiaMainPlayer player;

    @Override
    public final void onChanged(Object object) {
        // There is no type check, so the observed value must match the mode or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                this.showSubtitles((EpisodeSource)object);
                break;
            }
            default: {
                this.showMediaStreams((Media)object);
            }
        }
    }

    private void showMediaStreams(Media media) {
        this.player.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(this.player));
        this.player.binding.recyclerViewStreaming.setHasFixedSize(true);

        StreamListAdapter2 adapter = new StreamListAdapter2();
        this.player.streamListAdapter2 = adapter;

        // The media's video list is handed to the adapter as is, with no copy made here.
        List<StreamLink> streams = media.getVideos();

        adapter.streams = streams;
        adapter.manager = this.player.sessionManager;
        adapter.context = this.player;
        adapter.notifyDataSetChanged();
        // Clicks on a stream row reach the player's main player through this listener field.
        adapter.clickListener = this.player.mainPlayer;

        this.player.binding.recyclerViewStreaming.setAdapter(this.player.streamListAdapter2);
    }

    private void showSubtitles(EpisodeSource episodeSource) {
        List<Subtitle> subtitles = episodeSource.getSubtitles();
        this.player.binding.rvSubstitles.setLayoutManager(new LinearLayoutManager(this.player));
        this.player.binding.rvSubstitles.setHasFixedSize(true);

        // A new subtitle adapter replaces the player's previous one before it receives the
        // subtitles.
        this.player.subtitleAdapter = new SubtitleAdapter();

        this.player.subtitleAdapter.setSubtitles(subtitles, this.player.mainPlayer, this.player);

        this.player.binding.rvSubstitles.setAdapter(this.player.subtitleAdapter);
    }

    public PlayerMediaObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int mode) {
        this.mode = mode;
        this.player = ixvaRiaMainPlayer;
    }

}
