package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The external-player options of a quality dialog. kind 9 (VLC) expects a QualityResultCallback
 * owner and a HomeContent item, and plays its first episode at the chosen quality in VLC; kind 8
 * (MX Player) expects a StreamResolveCallbackAlt owner and a Media item; kind 4 (the latest
 * episodes row) a HostsResultCallback owner and a LatestEpisodes item; kind 5 (search results) a
 * SearchAdapter ItemPlayHandler owner and a Media item. Kinds 8, 5 and 4 play the chosen quality
 * in an external player. The series episode's web-cast option is kind 5 with a
 * seriedetails SeasonEpisodeHolder owner, or kind 6 with a LinksResultCallback owner, and an
 * Episode item: it plays the chosen quality on the web caster. All then hide the dialog.
 */
public final class DialogActionClickListener3 implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener3(Object owner, ArrayList sources, int index, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = ((VideoSource) sources.get(index)).url;
        if (kind == 9) {
            WatchHistoryAdapter adapter = ((QualityResultCallback) owner).owner.viewHolder.adapter;
            AppUtils.playWithVlc(adapter.context, url, ((HomeContent) item).getEpisodes().get(0), adapter.sessionManager);
        } else if (kind == 4) {
            LatestEpisodesAdapter adapter = ((HostsResultCallback) owner).host.adapter;
            AppUtils.openLatestEpisodeInExternalPlayer(adapter.context, url, (LatestEpisodes) item, adapter.sessionManager);
        } else if (kind == 5 && owner instanceof com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder) {
            com.alnelix.ui.seriedetails.EpisodeAdapter adapter = ((com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder) owner).adHelper.adapter;
            AppUtils.playWithWebCast(adapter.context, url, (Episode) item, adapter.settingsManager);
        } else if (kind == 6) {
            com.alnelix.ui.seriedetails.EpisodeAdapter adapter = ((com.alnelix.ui.seriedetails.LinksResultCallback) owner).owner.adapter;
            AppUtils.playWithWebCast(adapter.context, url, (Episode) item, adapter.settingsManager);
        } else if (kind == 5) {
            com.alnelix.ui.search.SearchAdapter adapter = ((com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler) owner).holder.adapter;
            AppUtils.startExternalStream(adapter.context, url, (Media) item, adapter.sessionManager);
        } else {
            WatchHistoryAdapter adapter = ((StreamResolveCallbackAlt) owner).owner.viewHolder.adapter;
            AppUtils.startExternalStream(adapter.context, url, (Media) item, adapter.sessionManager);
        }
        dialog.hide();
    }
}
