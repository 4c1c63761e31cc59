/*
 * Turns a tap in the quality list into playback: the tapped row picks a source, whose url goes
 * with the episode to the latest episodes holder that the callback carries.
 */
package com.alnelix.ui.home.adapters;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.LatestEpisodes;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Quality pick of a latest episode whose host gave several sources: plays the picked source in
 * the app's player.
 */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final EpisodeSourcesCallback callback;
    public final ArrayList sources;
    public final LatestEpisodes episode;
    public final int kind;

    public EpisodeQualityClickListener(EpisodeSourcesCallback callback, ArrayList sources, LatestEpisodes episode, int kind) {
        this.callback = callback;
        this.sources = sources;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row's index and reads sources directly, so the dialog's labels must
        // keep this list's order.
        LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(callback.listener, episode, ((VideoSource) sources.get(which)).url);
    }
}
