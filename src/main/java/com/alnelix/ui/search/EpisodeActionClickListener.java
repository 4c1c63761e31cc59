package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.AppUtils;

/**
 * Player-chooser row for a search-result episode. kind 0 plays with MX Player, and any
 * other value plays through web cast.
 */
public final /* synthetic */ class EpisodeActionClickListener implements View.OnClickListener {
    private final /* synthetic */ int kind;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Media media;
    public final /* synthetic */ int videoIndex;

    public /* synthetic */ EpisodeActionClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = searchAdapterHolder;
        this.media = media;
        this.videoIndex = i;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.holder;
                Media media = this.media;
                int i = this.videoIndex;
                Dialog dialog = this.dialog;
                // The link is taken from video videoIndex of the first season's first episode, and
                // that same episode is passed along. Empty lists or an out-of-range index throw
                // before hide().
                AppUtils.playWithMxPlayer(searchAdapterHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media.getSeasons().get(0).getEpisodes().get(0), searchAdapterHolder.adapter.sessionManager);
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder2 = this.holder;
                Media media2 = this.media;
                int i2 = this.videoIndex;
                Dialog dialog2 = this.dialog;
                AppUtils.playWithWebCast(searchAdapterHolder2.adapter.context, media2.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i2).getLink(), media2.getSeasons().get(0).getEpisodes().get(0), searchAdapterHolder2.adapter.sessionManager);
                // Hidden only after the call returns.
                dialog2.hide();
                return;
        }
    }
}
