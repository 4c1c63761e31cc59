/*
 * Handles a tap on one source or stream choice inside a dialog. The action picks a branch, and
 * index picks which source of the chosen episode or media to use; the dialog is hidden once
 * playback or the download starts. Target and payload are cast inside each branch, so they must
 * match the action. The first branch uses the first episode, and the second uses the first
 * season's first episode.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.util.AppUtils;

public final class DialogActionListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;
    /**
     * Position in the source or stream list; an index past the end throws
     * IndexOutOfBoundsException before the dialog is hidden.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
            AnimeDetailsActivity.HistoryObserver episodeObserver = (AnimeDetailsActivity.HistoryObserver) this.target;
            HomeContent homeContent = (HomeContent) this.payload;
            int i = this.index;
            Dialog dialog = this.dialog;
            // Open the stream in MX Player, or its store page when it is not installed
            Intent intent = new Intent("android.intent.action.VIEW");
            // Uses the link of the first episode's source at index. Because setPackage limits the
            // intent to one package, startActivity throws ActivityNotFoundException when that
            // package is not installed.
            intent.setDataAndType(Uri.parse(homeContent.getEpisodes().get(0).getSources().get(i).getLink()), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", homeContent.getEpisodes().get(0).getName());
            intent.putExtra("poster", homeContent.getEpisodes().get(0).getPoster());
            Bundle bundle = new Bundle();
            // The User-Agent header from settings goes into one Bundle, which is sent under both
            // the platform HTTP headers key and "headers".
            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(episodeObserver.activity.settingsManager, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                episodeObserver.activity.startActivity(intent);
                dialog.hide();
                return;
            } catch (ActivityNotFoundException e) {
                // The store fallback leaves the dialog showing, since hide() runs only after a
                // successful start.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    episodeObserver.activity.startActivity(intent2);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page either.
                }
                return;
            }
            case 1:
            FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
            Media media = (Media) this.payload;
            int i2 = this.index;
            Dialog dialog2 = this.dialog;
            // Plays the source at index of the first season's first episode, passing the adapter's
            // session manager.
            AppUtils.playEpisode(featuredViewHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i2).getLink(), media.getSeasons().get(0).getEpisodes().get(0), featuredViewHolder.adapter.sessionManager);
            dialog2.hide();
            return;
            case 2:
            SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.target;
            Media media2 = (Media) this.payload;
            int i3 = this.index;
            Dialog dialog3 = this.dialog;
            // Downloads the stream at index, passing both the index and the stream object itself.
            searchAdapterHolder.downloadStream(media2, i3, media2.getStreams().get(i3));
            dialog3.hide();
            return;
            default:
            // Action 3, or any other value outside 0 to 2, plays the episode's source at index
            // with the adapter's settings manager.
            AdActionHelper adActionHelper = (AdActionHelper) this.target;
            Episode episode = (Episode) this.payload;
            int i5 = this.index;
            Dialog dialog4 = this.dialog;
            AppUtils.playEpisode(adActionHelper.adapter.context, episode.getSources().get(i5).getLink(), episode, adActionHelper.adapter.settingsManager);
            dialog4.hide();
            return;
        }
    }

    /**
     * Arguments come in a different order from the fields: index third, dialog fourth, action
     * last.
     */
    public DialogActionListener2(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.action = i2;
        this.target = obj;
        this.payload = obj2;
        this.index = i;
        this.dialog = dialog;
    }
}
