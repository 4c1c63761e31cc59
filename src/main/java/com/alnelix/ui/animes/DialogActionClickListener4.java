/*
 * Handles a click in an episode's stream dialog. Kind 0 opens the player through the view holder
 * with history, and any other kind hands the video at index to AppUtils; both hide the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.util.AppUtils;

public final class DialogActionClickListener4 implements View.OnClickListener {

    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode episode;
    public final int index;
    public final Dialog dialog;

    public DialogActionClickListener4(EpisodeAdapter.EpisodeViewHolder owner, Episode episode, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Kind 0 always takes the first video's link and object, whatever index is, so the
                // episode needs at least one video; index is only passed along.
                this.owner.openPlayerWithHistory(this.episode, this.index, this.episode.getVideos().get(0).getLink(), this.episode.getVideos().get(0));
                this.dialog.hide();
                break;
            default:
                AppUtils.playEpisode(this.owner.adapter.context, this.episode.getVideos().get(index).getLink(), this.episode, this.owner.adapter.settingsManager);
                this.dialog.hide();
                break;
        }
    }
}
