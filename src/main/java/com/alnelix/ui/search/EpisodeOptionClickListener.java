package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.AppUtils;

/**
 * Player-chooser row for a search-result episode. kind 0 plays with VLC, and any other
 * value plays with MX Player.
 */
public final /* synthetic */ class EpisodeOptionClickListener implements View.OnClickListener {
    private final /* synthetic */ int kind;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Media media;
    public final /* synthetic */ int videoIndex;

    public /* synthetic */ EpisodeOptionClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, int i, Dialog dialog, int i2) {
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
                // The Episode passed is always the first episode of the first season, matching
                // where the link came from. Empty seasons or episodes, or a videoIndex out of
                // range, throw before the dialog is hidden.
                AppUtils.playWithVlc(searchAdapterHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media.getSeasons().get(0).getEpisodes().get(0), searchAdapterHolder.adapter.sessionManager);
                // The dialog is hidden only after the play call returns, so an exception leaves it
                // showing.
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder2 = this.holder;
                Media media2 = this.media;
                int i2 = this.videoIndex;
                Dialog dialog2 = this.dialog;
                AppUtils.playWithMxPlayer(searchAdapterHolder2.adapter.context, media2.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i2).getLink(), media2.getSeasons().get(0).getEpisodes().get(0), searchAdapterHolder2.adapter.sessionManager);
                dialog2.hide();
                return;
        }
    }
}
