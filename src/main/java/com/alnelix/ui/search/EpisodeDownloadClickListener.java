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
 * Player-chooser row for a search-result episode. kind 0 plays through web cast, and any
 * other value plays in-app through playEpisode.
 */
public final /* synthetic */ class EpisodeDownloadClickListener implements View.OnClickListener {
    private final /* synthetic */ int kind;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Media media;
    public final /* synthetic */ int videoIndex;

    public /* synthetic */ EpisodeDownloadClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, int i, Dialog dialog, int i2) {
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
                AppUtils.playWithWebCast(searchAdapterHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media.getSeasons().get(0).getEpisodes().get(0), searchAdapterHolder.adapter.sessionManager);
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder2 = this.holder;
                Media media2 = this.media;
                int i2 = this.videoIndex;
                Dialog dialog2 = this.dialog;
                Objects.requireNonNull(searchAdapterHolder2);
                // The in-app path passes the media's external id instead of an Episode. Empty
                // seasons or episodes, or a videoIndex out of range, throw before hide().
                searchAdapterHolder2.playEpisode(media2, media2.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i2).getLink(), media2.getExternalId());
                dialog2.hide();
                return;
        }
    }
}
