/*
 * Handles a tap on one entry of a source-picker dialog by starting playback for the chosen index
 * and then hiding that dialog. The kind value picks the route and also decides how the untyped
 * holder and media are cast. Kinds 0 and 1 expect a FeaturedAdapter.FeaturedViewHolder with a
 * Media, and any other value expects an EpisodeAdapter.AdActionHelper with an Episode. A
 * mismatched pairing fails with ClassCastException at click time.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.util.AppUtils;

public final class MediaOptionClickListener implements View.OnClickListener {
    /**
     * Route selector: 0 plays an episode source, 1 plays a stream link, and anything else plays a
     * source of an Episode.
     */
    public final int kind;

    public final RecyclerView.ViewHolder holder;

    public final Object media;

    public final int index;

    public final Dialog dialog;

    public MediaOptionClickListener(RecyclerView.ViewHolder holder, Object media, int index, Dialog dialog, int kind) {
        super();
        this.kind=kind;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                MediaOptionClickListener.openSeasonEpisode((FeaturedAdapter.FeaturedViewHolder) this.holder, (Media) this.media, this.index, this.dialog, v);
                break;
            case 1:
                MediaOptionClickListener.openStreamLink((FeaturedAdapter.FeaturedViewHolder) this.holder, (Media) this.media, this.index, this.dialog, v);
                break;
            default:
                MediaOptionClickListener.openEpisodeSource((EpisodeAdapter.AdActionHelper) this.holder, (Episode) this.media, this.index, this.dialog, v);
        }
    }

    /**
     * Always plays the first episode of the first season, with position choosing which of its
     * sources; an empty seasons, episodes or sources list throws IndexOutOfBoundsException.
     */
    private static void openSeasonEpisode(FeaturedAdapter.FeaturedViewHolder viewHolder, Media media, int position, Dialog dialog, View view) {
        AppUtils.playEpisode(viewHolder.adapter.context,
                media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getLink(),
                media.getSeasons().get(0).getEpisodes().get(0),
                viewHolder.adapter.sessionManager);
        // Hiding comes after the play call, so if that call throws the dialog stays up.
        dialog.hide();
    }

    private static void openStreamLink(FeaturedAdapter.FeaturedViewHolder viewHolder, Media media, int position, Dialog dialog, View view) {
        AppUtils.startStream(viewHolder.adapter.context, media.getStreamLinks().get(position).getLink(), media, media.getStreamLinks().get(position));
        dialog.hide();
    }

    /**
     * Unlike the featured routes, this passes the adapter's settingsManager rather than a
     * sessionManager.
     */
    private static void openEpisodeSource(EpisodeAdapter.AdActionHelper helper, Episode episode, int position, Dialog dialog, View view) {
        AppUtils.playEpisode(helper.adapter.context
                , episode.getSources().get(position).getLink()
                , episode
                , helper.adapter.settingsManager);
        dialog.hide();
    }


}
