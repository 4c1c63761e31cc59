/*
 * Forwards a row click to the view holder's playEpisode, using the episode and index captured when
 * the listener was built rather than values read at click time.
 */
package com.alnelix.ui.animes;

import android.view.View;

import com.alnelix.data.model.episode.Episode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode episode;
    public final int index;

    public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder owner, Episode episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        owner.playEpisode(episode, index);
    }
}
