package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * A player row of the bottom player-choice sheet, once a host resolved its qualities; which picks
 * the quality in sources. kind 0: a watch-history title, played in an external player app
 * (owner a StreamResolveCallback, item its Media). kind 1: an anime episode, played in the app's
 * player with the episode source at index recorded in the history (owner an EpisodeHostCallback,
 * item the Episode). The sheet is hidden after the click.
 */
public final class ClickActionListener3 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int index;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public ClickActionListener3(StreamResolveCallback owner, ArrayList sources, int which, Media media, int index, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.item = media;
        this.index = index;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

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
        switch (this.kind) {
            case 0: {
                StreamResolveCallback callback = (StreamResolveCallback) this.owner;
                AppUtils.startExternalStream(callback.owner.viewHolder.adapter.context, url, (Media) this.item,
                        callback.owner.viewHolder.adapter.sessionManager);
                break;
            }
            default: {
                EpisodeHostCallback callback = (EpisodeHostCallback) this.owner;
                Episode episode = (Episode) this.item;
                callback.holder.openPlayerWithHistory(episode, this.index, url,
                        (EpisodeSource) episode.getVideos().get(this.index));
                break;
            }
        }
        this.dialog.hide();
    }
}
