/*
 * Handles a click in a source dialog in one of two ways, chosen by which constructor built it: for
 * an episode it starts a download of the given URL and source, and for a searched media item it
 * plays the URL. The URL and dialog are kept as typed fields, while the owner, payload and stream
 * objects are stored as Object and cast back in onClick.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;

public final class MediaDialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object stream;
    public final String url;
    public final Dialog dialog;

    /**
     * Sets kind 0, so a click downloads the episode from url with the given source.
     */
    public MediaDialogActionListener(
            EpisodeAdapter episodeAdapter,
            Episode episode,
            String url,
            EpisodeSource episodeSource,
            Dialog dialog) {
        this.kind = 0;
        this.owner = episodeAdapter;
        this.payload = episode;
        this.url = url;
        this.stream = episodeSource;
        this.dialog = dialog;
    }

    /**
     * Sets kind 1, so a click plays the media from url through the holder's adapter.
     */
    public MediaDialogActionListener(
            SearchAdapter.SearchAdapterHolder searchAdapterHolder,
            String url,
            Media media,
            StreamLink streamLink,
            Dialog dialog) {
        this.kind = 1;
        this.owner = searchAdapterHolder;
        this.url = url;
        this.payload = media;
        this.stream = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.owner;
                Episode episode = (Episode) this.payload;
                String str = this.url;
                EpisodeSource episodeSource = (EpisodeSource) this.stream;
                Dialog dialog = this.dialog;

                // The dialog is dismissed only after startDownload returns; if it throws, the
                // dialog stays open.
                episodeAdapter.startDownload(episode, str, episodeSource);
                dialog.dismiss();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.owner;
                String str2 = this.url;
                Media media = (Media) this.payload;
                Dialog dialog2 = this.dialog;

                // The adapter supplies both the context and the session manager that playMedia
                // needs.
                SearchAdapter searchAdapter = searchAdapterHolder.adapter;
                AppUtils.playMedia(searchAdapter.context, str2, media, searchAdapter.sessionManager);
                // Hide keeps the dialog object attached so it can be shown again, unlike the
                // dismiss in the download branch.
                dialog2.hide();
                return;
        }
    }
}
