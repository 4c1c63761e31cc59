/*
 * Starts the presenter's player for one chosen source of an episode when its view is tapped, then
 * hides the dialog the view belongs to.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.Episode;

import java.util.Objects;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final EpisodeAdapter.AdActionHelper presenter;
    public final Episode episodes;
    /**
     * Passed to startPlayer as its position argument; EpisodeItemClickListener fills it with its
     * own position, not with a source index.
     */
    public final int seasonPosition;
    /**
     * Index into the episode's sources; it picks both the link and the source object handed to
     * startPlayer, and must be within range.
     */
    public final int position;
    public final Dialog dialog;

    public EpisodePlayClickListener(EpisodeAdapter.AdActionHelper presenter, Episode episodes, int seasonPosition, int position, Dialog dialog) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.seasonPosition = seasonPosition;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.AdActionHelper presenter = this.presenter;
        Episode episodes = this.episodes;
        int seasonPosition = this.seasonPosition;
        int position = this.position;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(presenter);
        presenter.startPlayer(episodes,seasonPosition,episodes.getSources().get(position).getLink(),episodes.getSources().get(position));
        dialog.hide();
    }
}
