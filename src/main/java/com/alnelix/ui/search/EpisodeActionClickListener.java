package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.AppUtils;

/**
 * Player-chooser row for a search-result episode. $r8$classId 0 plays with MX Player, and any
 * other value plays through web cast.
 */
public final /* synthetic */ class EpisodeActionClickListener implements View.OnClickListener {
    private final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder f$0;
    public final /* synthetic */ Dialog f$1;
    public final /* synthetic */ Media f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ EpisodeActionClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, int i, Dialog dialog, int i2) {
        this.$r8$classId = i2;
        this.f$0 = searchAdapterHolder;
        this.f$2 = media;
        this.f$3 = i;
        this.f$1 = dialog;
    }

    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.f$0;
                Media media = this.f$2;
                int i = this.f$3;
                Dialog dialog = this.f$1;
                // The link is taken from video f$3 of the first season's first episode, and that
                // same episode is passed along. Empty lists or an out-of-range index throw before
                // hide().
                AppUtils.playWithMxPlayer(searchAdapterHolder.adapter.context, ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), (Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0), searchAdapterHolder.adapter.sessionManager);
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder2 = this.f$0;
                Media media2 = this.f$2;
                int i2 = this.f$3;
                Dialog dialog2 = this.f$1;
                AppUtils.playWithWebCast(searchAdapterHolder2.adapter.context, ((EpisodeSource) ((Episode) ((SerieSeason) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getLink(), (Episode) ((SerieSeason) media2.getSeasons().get(0)).getEpisodes().get(0), searchAdapterHolder2.adapter.sessionManager);
                // Hidden only after the call returns.
                dialog2.hide();
                return;
        }
    }
}
