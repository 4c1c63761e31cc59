/*
 * Handles a tap on one video-source choice inside a dialog. The mode decides how the stored owner,
 * item and data are cast, which URL and which episode or media are taken from them, and which
 * playback method is called. The four constructors differ only in parameter order and in whether
 * the mode is passed in or fixed at 0 or 6. None of them checks that the objects fit the mode, so
 * a mismatch shows up as a ClassCastException on click. Because dismiss() comes after the playback
 * call, a throw from a lookup or from playback leaves the dialog open.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.home.adapters.EpisodeClickObserver;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.watchhistory.FallbackResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogActionClickListener3 implements View.OnClickListener {
    /**
     * Chooses the case in onClick. Values 0 to 6 have their own cases, and any other value takes
     * the default branch, which expects a FallbackResultCallback owner and a HomeContent item.
     */
    public final int mode;
    public final Object owner;
    /**
     * item, data and position mean different things per mode. data is the list of VideoSource
     * choices except in mode 2, where it is a HomeContent, and position indexes either that list
     * or an episode's videos.
     */
    public final Object item;
    public final int position;
    public final Object data;
    public final Dialog dialog;

    /**
     * Stores the LatestEpisodes as item and the untyped obj2 as data; this order suits modes 1 to
     * 4, which cast item to LatestEpisodes.
     */
    public DialogActionClickListener3(Object obj, LatestEpisodes latestEpisodes, Object obj2, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.item = latestEpisodes;
        this.data = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch starts playback and then calls dismiss(), so the dialog is removed
        // after the choice is made.
        switch (this.mode) {
            // The URL is taken from the first source, while position picks the matching entry in
            // episode.getVideos(); an empty source list throws IndexOutOfBoundsException before
            // dismiss.
            case 0:
                EpisodeHostCallback hostCallback = (EpisodeHostCallback) this.owner;
                Episode episode = (Episode) this.item;
                int i = this.position;
                ArrayList arrayList = (ArrayList) this.data;
                Dialog dialog = this.dialog;
                hostCallback.holder.openPlayerWithHistory(episode, i, ((VideoSource) arrayList.get(0)).url,
                        episode.getVideos().get(i));
                dialog.dismiss();
                return;
            // Here position indexes the source list itself, so position 2 plays the url of the
            // third VideoSource.
            case 1:
                LatestEpisodesAdapter episodeAdapter = (LatestEpisodesAdapter) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                ArrayList arrayList2 = (ArrayList) this.data;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;
                AppUtils.playLatestEpisode(episodeAdapter.context, ((VideoSource) arrayList2.get(i2)).url, latestEpisodes,
                        episodeAdapter.sessionManager);
                dialog2.dismiss();
                return;
            // data is a HomeContent here; position selects from the first episode's videos and
            // that video's link is played, so a HomeContent with no episodes throws.
            case 2:
                EpisodeClickObserver episodeClickObserver = (EpisodeClickObserver) this.owner;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                HomeContent homeContent = (HomeContent) this.data;
                int i3 = this.position;
                Dialog dialog3 = this.dialog;
                com.alnelix.ui.home.adapters.EpisodesAdapter2.AdViewHolder.onLoadStream(episodeClickObserver.holder, latestEpisodes2,
                        homeContent.getEpisodes().get(0).getVideos().get(i3).getLink());
                dialog3.dismiss();
                return;
            case 3:
                HostsResultCallback hostsResultCallback = (HostsResultCallback) this.owner;
                ArrayList arrayList3 = (ArrayList) this.data;
                int i4 = this.position;
                LatestEpisodes latestEpisodes3 = (LatestEpisodes) this.item;
                Dialog dialog4 = this.dialog;
                // Modes 3 and 4 both play the picked source in the app's player (openLatestEpisode is
                // playLatestEpisode). Context and settings manager come from the holder's adapter.
                AppUtils.playLatestEpisode(hostsResultCallback.host.adapter.context,
                        ((VideoSource) arrayList3.get(i4)).url, latestEpisodes3, hostsResultCallback.host.adapter.sessionManager);
                dialog4.dismiss();
                return;
            // Same steps as mode 3, with the same owner type and the same playback call.
            case 4:
                HostsResultCallback streamQualityCallback = (HostsResultCallback) this.owner;
                ArrayList arrayList4 = (ArrayList) this.data;
                int i5 = this.position;
                LatestEpisodes latestEpisodes4 = (LatestEpisodes) this.item;
                Dialog dialog5 = this.dialog;
                AppUtils.playLatestEpisode(streamQualityCallback.host.adapter.context,
                        ((VideoSource) arrayList4.get(i5)).url, latestEpisodes4, streamQualityCallback.host.adapter.sessionManager);
                dialog5.dismiss();
                return;
            // Plays the first episode of the media's first season using the source at position; a
            // media without seasons or episodes throws before the dialog closes.
            case 5:
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler searchResultHolder =
                        (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.owner;
                ArrayList arrayList5 = (ArrayList) this.data;
                int i6 = this.position;
                Media media = (Media) this.item;
                Dialog dialog6 = this.dialog;
                AppUtils.playEpisode(searchResultHolder.holder.adapter.context,
                        ((VideoSource) arrayList5.get(i6)).url,
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        searchResultHolder.holder.adapter.sessionManager);
                dialog6.dismiss();
                return;
            // The URL comes from the first source, and position only selects a MediaStream from
            // the media's streams. That lookup throws for an out-of-range position before
            // playMedia runs, and playMedia receives the whole media.
            case 6:
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.owner;
                ArrayList arrayList6 = (ArrayList) this.data;
                Media media2 = (Media) this.item;
                int i7 = this.position;
                Dialog dialog7 = this.dialog;
                Context context = streamResolveCallback.owner.viewHolder.adapter.context;
                String url = ((VideoSource) arrayList6.get(0)).url;
                SettingsManager settingsManager = streamResolveCallback.owner.viewHolder.adapter.sessionManager;
                MediaStream mediaStream = (MediaStream) media2.getStreams().get(i7);
                AppUtils.playMedia(context, url, media2, settingsManager);
                dialog7.dismiss();
                return;
            // Plays the first episode of the HomeContent with the url of the source at position.
            default:
                FallbackResultCallback fallbackResultCallback = (FallbackResultCallback) this.owner;
                ArrayList arrayList7 = (ArrayList) this.data;
                int i8 = this.position;
                HomeContent homeContent2 = (HomeContent) this.item;
                Dialog dialog8 = this.dialog;
                AppUtils.playEpisode(fallbackResultCallback.owner.viewHolder.adapter.context,
                        ((VideoSource) arrayList7.get(i8)).url, homeContent2.getEpisodes().get(0),
                        fallbackResultCallback.owner.viewHolder.adapter.sessionManager);
                dialog8.dismiss();
                return;
        }
    }

    /**
     * Takes the source list before the position and the item last; this order fits the modes whose
     * data is the ArrayList of VideoSource.
     */
    public DialogActionClickListener3(Object obj, ArrayList arrayList, int i, Object obj2, Dialog dialog, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.data = arrayList;
        this.position = i;
        this.item = obj2;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 0 for an EpisodeHostCallback owner, with the episode as item and the source list
     * as data.
     */
    public DialogActionClickListener3(EpisodeHostCallback hostCallback, Episode episode, int i, ArrayList arrayList, Dialog dialog) {
        this.mode = 0;
        this.owner = hostCallback;
        this.item = episode;
        this.position = i;
        this.data = arrayList;
        this.dialog = dialog;
    }

    /**
     * Fixes mode 6 for a StreamResolveCallback owner, with the media as item and the source list
     * as data.
     */
    public DialogActionClickListener3(StreamResolveCallback streamResolveCallback, ArrayList arrayList, Media media, int i, Dialog dialog) {
        this.mode = 6;
        this.owner = streamResolveCallback;
        this.data = arrayList;
        this.item = media;
        this.position = i;
        this.dialog = dialog;
    }
}
