/*
 * Handles a tap on one source in an episode's source dialog. It opens the player through the
 * episode holder with the episode, the season index, and the link and source object found at
 * episodeIndex, then hides the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder selector;
    public final Episode episode;
    public final int seasonIndex;
    public final int episodeIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.selector;
        Episode episode = this.episode;
        int i = this.seasonIndex;
        int i2 = this.episodeIndex;
        Dialog dialog = this.dialog;
        // The link and the source both come from getSources().get(episodeIndex), so an index past
        // the list throws before the dialog is hidden.
        episodeViewHolder.openPlayerWithHistory(episode, i, episode.getSources().get(i2).getLink(), episode.getSources().get(i2));
        dialog.hide();
    }

    public EpisodeClickListener2(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int i, int i2, Dialog dialog) {
        this.selector = episodeViewHolder;
        this.episode = episode;
        this.seasonIndex = i;
        this.episodeIndex = i2;
        this.dialog = dialog;
    }
}
