/*
 * Starts playback for a stream picked in a dialog and then hides that dialog, for one of two list
 * holders chosen by kind. Kind 0 treats the holder as a featured item and plays the source at
 * position in the first episode of the media's first season. Any other kind treats it as a search
 * result and plays the media's stream at position.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;

public final class MediaStreamClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The holder is stored as a generic ViewHolder and cast for each kind; the wrong holder type
     * for the kind throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaStreamClickListener(RecyclerView.ViewHolder d0Var, Media media, int i, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = d0Var;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.holder;
                Media media = this.media;
                int i = this.position;
                Dialog dialog = this.dialog;
                // Assumes at least one season, one episode and a source at index i; otherwise
                // get() throws.
                AppUtils.playEpisode(featuredViewHolder.adapter.context, media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getLink(), media.getSeasons().get(0).getEpisodes().get(0), featuredViewHolder.adapter.sessionManager);
                // hide() makes the dialog invisible without dismissing it.
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.holder;
                Media media2 = this.media;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;
                // Here the position indexes the media's own stream list, not an episode's sources.
                AppUtils.playMedia(searchAdapterHolder.adapter.context, media2.getStreams().get(i2).getUrl(), media2, searchAdapterHolder.adapter.sessionManager);
                dialog2.hide();
                return;
        }
    }
}
