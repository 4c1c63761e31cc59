package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.alnelix.util.AppUtils;

import java.util.Objects;

/**
 * kind picks the type held in owner and the one held in content. The pairs are: 0 for
 * SearchAdapterHolder with Media, 1 for SerieDetailsLoadCallback with HomeContent, 2 for
 * WatchHistoryEpisodeAction with HomeContent, and anything else for WatchHistoryDialogHolder with
 * HomeContent. A mismatched pair throws ClassCastException.
 */
public final /* synthetic */ class DialogChoiceClickListener implements View.OnClickListener {
    private final /* synthetic */ int kind;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object content;
    public final /* synthetic */ int videoIndex;

    public /* synthetic */ DialogChoiceClickListener(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.content = obj2;
        this.videoIndex = i;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.owner;
                Media media = (Media) this.content;
                int i = this.videoIndex;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(searchAdapterHolder);
                // The link is video videoIndex of the first season's first episode, opened with the
                // media's external id.
                searchAdapterHolder.playEpisode(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), media.getExternalId());
                dialog.hide();
                return;
            case 1:
                SerieDetailsActivity.SerieDetailsLoadCallback serieDetailsLoadCallback = (SerieDetailsActivity.SerieDetailsLoadCallback) this.owner;
                HomeContent homeContent = (HomeContent) this.content;
                int i2 = this.videoIndex;
                Dialog dialog2 = this.dialog;
                Objects.requireNonNull(serieDetailsLoadCallback);
                // Calls playWithVlc for the first episode only, with the link of its video i2, then
                // hides the dialog. With no episodes nothing plays and the dialog stays shown.
                for (Episode episode : homeContent.getEpisodes()) {
                    AppUtils.playWithVlc(serieDetailsLoadCallback.activity, homeContent.getEpisodes().get(0).getVideos().get(i2).getLink(), episode, serieDetailsLoadCallback.activity.sessionManager);
                    dialog2.hide();
                    break;
                }
                return;
            case 2:
                WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryViewHolder.WatchHistoryEpisodeAction) this.owner;
                HomeContent homeContent2 = (HomeContent) this.content;
                int i3 = this.videoIndex;
                Dialog dialog3 = this.dialog;
                // HomeContent episodes are a flat list with no seasons, so episode 0 and its video
                // i3 must exist.
                AppUtils.playWithWebCast(watchHistoryEpisodeAction.viewHolder.adapter.context, homeContent2.getEpisodes().get(0).getVideos().get(i3).getLink(), homeContent2.getEpisodes().get(0), watchHistoryEpisodeAction.viewHolder.adapter.sessionManager);
                dialog3.hide();
                return;
            default:
                WatchHistoryViewHolder.WatchHistoryDialogHolder watchHistoryDialogHolder = (WatchHistoryViewHolder.WatchHistoryDialogHolder) this.owner;
                HomeContent homeContent3 = (HomeContent) this.content;
                int i4 = this.videoIndex;
                Dialog dialog4 = this.dialog;
                // Same layout as the web cast branch: episode 0 must exist and i4 must be a valid
                // index into its videos.
                AppUtils.playWithMxPlayer(watchHistoryDialogHolder.viewHolder.adapter.context, homeContent3.getEpisodes().get(0).getVideos().get(i4).getLink(), homeContent3.getEpisodes().get(0), watchHistoryDialogHolder.viewHolder.adapter.sessionManager);
                dialog4.hide();
                return;
        }
    }
}
