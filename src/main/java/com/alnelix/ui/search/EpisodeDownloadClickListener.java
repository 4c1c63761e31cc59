package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.AppUtils;

import java.util.Objects;

/**
 * Player-chooser row for a search-result episode. $r8$classId 0 plays through web cast, and any
 * other value plays in-app through playEpisode.
 */
public final /* synthetic */ class EpisodeDownloadClickListener implements View.OnClickListener {
    private final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder f$0;
    public final /* synthetic */ Dialog f$1;
    public final /* synthetic */ Media f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ EpisodeDownloadClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, int i, Dialog dialog, int i2) {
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
                AppUtils.playWithWebCast(searchAdapterHolder.adapter.context, ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), (Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0), searchAdapterHolder.adapter.sessionManager);
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder2 = this.f$0;
                Media media2 = this.f$2;
                int i2 = this.f$3;
                Dialog dialog2 = this.f$1;
                Objects.requireNonNull(searchAdapterHolder2);
                // The in-app path passes the media's external id instead of an Episode. Empty
                // seasons or episodes, or an f$3 out of range, throw before hide().
                searchAdapterHolder2.playEpisode(media2, ((EpisodeSource) ((Episode) ((SerieSeason) media2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i2)).getLink(), media2.getExternalId());
                dialog2.hide();
                return;
        }
    }
}
