package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.util.AppUtils;

/**
 * MX Player row of the player sheet a featured series' episode source opens (StreamClickListener
 * mode 1): the source at index of the first episode of the first season, then the sheet is hidden.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.AdapterContext holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener2(FeaturedAdapter.AdapterContext holder, Media media, int index, Dialog dialog, int kind) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.playWithMxPlayer(holder.adapter.context, episode.getVideos().get(index).getLink(), episode, holder.adapter.sessionManager);
        dialog.hide();
    }
}
