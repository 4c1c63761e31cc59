package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The app-player row of the bottom player-choice sheet, once an anime episode's host resolved its
 * qualities (StreamChoiceListener2, kind 1): which picks the quality in sources, and the episode
 * source at index goes to the watch history. The owner is the EpisodeHostCallback of the row. The
 * sheet is hidden after the click.
 */
public final class ClickActionListener3 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int index;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public ClickActionListener3(Object owner, Object item, int index, ArrayList sources, int which, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String url = ((VideoSource) this.sources.get(this.which)).url;
        EpisodeHostCallback callback = (EpisodeHostCallback) this.owner;
        Episode episode = (Episode) this.item;
        callback.holder.openPlayerWithHistory(episode, this.index, url,
                episode.getVideos().get(this.index));
        this.dialog.hide();
    }
}
