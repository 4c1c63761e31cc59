/*
 * Starts playback when a player option is tapped in a stream choice dialog, then hides that
 * dialog. The type selects how the untyped owner and item are read. Type 0 pairs a
 * SeasonEpisodeHolder with an Episode, type 1 pairs a LinksResultCallback with an Episode, and
 * type 2, which the second constructor sets, pairs a StreamResolveCallback with a Media played
 * through AppUtils.playMedia.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;
    public final int index;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor stores episodeIndex in index and the chosen link position in position. For
     * types 0 and 1, position picks the VideoSource and index picks the episode source; for
     * example, episodeIndex 2 and index 0 play links.get(0) with source 2.
     */
    public StreamChoiceClickListener(Object ad, Episode seasonToView, int episodeIndex, ArrayList links, int index, Dialog choiceDialog, int ty) {
        this.type = ty;
        this.owner = ad;
        this.item = seasonToView;
        this.index = episodeIndex;
        this.links = links;
        this.position = index;
        this.dialog = choiceDialog;
    }

    @Override
    public final void onClick(View click) {
        switch(type) {
            case 0: {
                EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder seasonEpisodeHolder = (EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder) owner;
                Episode episode = (Episode) item;
                // Type 0, like type 1 below, picks the source by index.
                seasonEpisodeHolder.adHelper.startPlayer(episode, this.index, ((VideoSource) links.get(this.position)).url, episode.getSources().get(this.index));
                dialog.hide();
                break;
            }
            case 1: {
                LinksResultCallback linksCallback = (LinksResultCallback) owner;
                Episode episode = (Episode) item;
                linksCallback.owner.startPlayer(episode, this.index, ((VideoSource) links.get(this.position)).url, episode.getSources().get(this.index));
                dialog.hide();
                break;
            }
            default: {
                StreamResolveCallback resolveCallback = (StreamResolveCallback) owner;
                Media media = (Media) item;
                // The second constructor swaps these roles: for type 2, index picks the
                // VideoSource URL and position picks the media's stream link.
                String url = ((VideoSource) links.get(this.index)).url;
                // Not used further, but still fails on a position outside the media's stream links.
                StreamLink streamLink = media.getStreamLinks().get(this.position);
                // The media plays through the session manager of the adapter reached from the view
                // holder of the callback's owner.
                AppUtils.playMedia(resolveCallback.owner.viewHolder.adapter.context, url, media, resolveCallback.owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
        }
    }

    public StreamChoiceClickListener(StreamResolveCallback callback, ArrayList links, int index, Media media, int position, Dialog choiceDialog) {
        this.type = 2;
        this.owner = callback;
        this.links = links;
        this.index = index;
        this.item = media;
        this.position = position;
        this.dialog = choiceDialog;
    }
}
