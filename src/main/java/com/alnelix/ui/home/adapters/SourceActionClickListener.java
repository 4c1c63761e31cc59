package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The MX Player row of the player sheet a featured series' resolved sources open
 * (StreamChoiceListener): the picked source of the first episode of the first season, then the
 * sheet is hidden.
 */
public final class SourceActionClickListener implements View.OnClickListener {
    public final MovieAdapterHolder host;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public SourceActionClickListener(MovieAdapterHolder host, ArrayList sources, int index, Media media, Dialog dialog, int kind) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.playWithMxPlayer(host.viewHolder.adapter.context, ((VideoSource) sources.get(index)).url,
                media.getSeasons().get(0).getEpisodes().get(0), host.viewHolder.adapter.sessionManager);
        dialog.hide();
    }
}
