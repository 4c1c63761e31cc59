/*
 * Plays the stream a user picked from a dialog of sources and then hides that dialog. One listener
 * class serves several screens: kind selects how holder, items and item are cast, and which
 * playback helper receives the chosen URL, context and settings. For most kinds items is a list of
 * VideoSource and position picks the URL, while kind 3 passes a LatestEpisodes and a String to the
 * adapter's onLoadStream. Two extra constructors fix kind to 3 or 8 for those argument shapes.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.animes.EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.StreamSelectCallback;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.search.HostQualityCallback;
import com.alnelix.ui.seriedetails.LinksResultCallback;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder;
import com.alnelix.ui.seriedetails.StreamLinksCallback;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The fields are typed Object so that one class can carry each caller's holder and payload; if a
 * kind does not match the actual types, onClick throws ClassCastException.
 */
public final class DialogItemClickListener2 implements View.OnClickListener {

    /**
     * The caller-side object through which the context and settings used for playback are reached;
     * its type depends on kind.
     */
    public final Object holder;
    public final Object items;
    /**
     * Index into the VideoSource list, which must be in range or get throws
     * IndexOutOfBoundsException; case 3 does not use it.
     */
    public final int position;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogItemClickListener2(Object holder, ArrayList items, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1, 5 and 6 play the given Episode. Cases 2 and 4 play the first episode of the
        // Media's first season, so a Media with no seasons or no episodes throws on get(0).
        switch (kind) {
            case 0: {
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Episode episode = (Episode) item;
                Dialog dialog = this.dialog;
                // The context and settings come through the holder's outerHolder.outer chain, and
                // the url of the VideoSource at position is what plays.
                AppUtils.playEpisode(animeEpisodeHolder.outerHolder.outer.context, ((VideoSource) arrayList.get(i)).url, episode, animeEpisodeHolder.outerHolder.outer.settingsManager);
                // hide only hides the dialog window without dismissing it, so the same Dialog
                // object can be shown again.
                dialog.hide();

                return;
            }
            case 1: {
                EpisodeHostCallback hostCallback = (EpisodeHostCallback) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Episode episode = (Episode) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(hostCallback.holder.outer.context, ((VideoSource) arrayList.get(i)).url, episode, hostCallback.holder.outer.settingsManager);
                dialog.hide();

                return;
            }
            case 2: {
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Media media = (Media) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(streamSelectCallback.holder.adapter.context, ((VideoSource) arrayList.get(i)).url, media.getSeasons().get(0).getEpisodes().get(0), streamSelectCallback.holder.adapter.sessionManager);
                dialog.hide();

                return;
            }
            case 3: {
                LatestEpisodesAdapter.EpisodeViewHolder adConfig2 = (LatestEpisodesAdapter.EpisodeViewHolder) holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) items;
                String string = (String) item;
                int i = position;
                Dialog dialog = this.dialog;
                int holderFlag = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                // Position is ignored here; the holder, the LatestEpisodes and the chosen String
                // go to the static onLoadStream.
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(adConfig2, latestEpisodes, string);
                dialog.hide();

                return;
            }
            case 4: {
                HostQualityCallback hostQualityCallback = (HostQualityCallback) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Media media = (Media) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(hostQualityCallback.fragment.adapter.context, ((VideoSource) arrayList.get(i)).url, media.getSeasons().get(0).getEpisodes().get(0), hostQualityCallback.fragment.adapter.sessionManager);
                dialog.hide();

                return;
            }
            case 5: {
                SeasonEpisodeHolder seasonEpisodeHolder = (SeasonEpisodeHolder) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Episode episode = (Episode) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(seasonEpisodeHolder.adHelper.adapter.context, ((VideoSource) arrayList.get(i)).url, episode, seasonEpisodeHolder.adHelper.adapter.settingsManager);
                dialog.hide();

                return;
            }
            case 6: {
                LinksResultCallback linksResultCallback = (LinksResultCallback) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Episode episode = (Episode) item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(linksResultCallback.owner.adapter.context, ((VideoSource) arrayList.get(i)).url, episode, linksResultCallback.owner.adapter.settingsManager);
                dialog.hide();

                return;
            }
            case 7: {
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                Dialog dialog = this.dialog;
                // Latest episodes go through playLatestEpisode, with the callback's activity as
                // both context and settings source.
                AppUtils.playLatestEpisode(streamSourcesCallback.activity, ((VideoSource) arrayList.get(i)).url, latestEpisodes, streamSourcesCallback.activity.settingsManager);
                dialog.hide();

                return;
            }
            case 8: {
                StreamLinksCallback streamLinksCallback = (StreamLinksCallback) holder;
                HomeContent homeContent = (HomeContent) item;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(streamLinksCallback);
                // The first episode is streamed with the selected URL, and the dialog is hidden.
                // With no episodes, nothing plays and the dialog stays visible.
                for (Episode episode : homeContent.getEpisodes()) {
                    AppUtils.playEpisode(streamLinksCallback.host.activity, ((VideoSource) arrayList.get(i)).url, episode, streamLinksCallback.host.activity.settingsManager);
                    dialog.hide();
                    break;
                }

                return;
            }
            // Every other kind, including any value above 8, streams the Media's first video
            // through startStream, so a Media without videos throws on get(0).
            default: {
                StreamResolveCallbackAlt streamResolveCallbackAlt = (StreamResolveCallbackAlt) holder;
                ArrayList arrayList = (ArrayList) items;
                int i = position;
                Media media = (Media) item;
                Dialog dialog = this.dialog;
                Context context = streamResolveCallbackAlt.owner.viewHolder.adapter.context;
                String str = ((VideoSource) arrayList.get(i)).url;
                SessionManager sessionManager = streamResolveCallbackAlt.owner.viewHolder.adapter.sessionManager;
                AppUtils.startStream(context, str, media, media.getVideos().get(0));
                dialog.hide();

            }


        }
    }

    /**
     * Kind 3 constructor: items is the LatestEpisodes and item the chosen String, matching what
     * case 3 casts.
     */
    public DialogItemClickListener2(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes items, String item, int position, Dialog dialog) {
        this.kind = 3;
        this.holder = holder;
        this.items = items;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 8 constructor: item is the HomeContent whose first episode plays, and items is the
     * VideoSource list indexed by position.
     */
    public DialogItemClickListener2(StreamLinksCallback holder, HomeContent item, ArrayList items, int position, Dialog dialog) {
        this.kind = 8;
        this.holder = holder;
        this.item = item;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
