package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.home.adapters.StreamSelectCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Web-cast row of the player sheet that home.adapters.StreamSelectCallback opens when a featured anime's
 * host gave one source: that source for the first episode of the first season, then the sheet is
 * hidden.
 */
public final class SourceActionClickListener implements View.OnClickListener {
    public final StreamSelectCallback owner;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public SourceActionClickListener(StreamSelectCallback owner, ArrayList sources, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.playWithWebCast(owner.holder.adapter.context, ((VideoSource) sources.get(0)).url,
                media.getSeasons().get(0).getEpisodes().get(0), owner.holder.adapter.sessionManager);
        dialog.hide();
    }
}
