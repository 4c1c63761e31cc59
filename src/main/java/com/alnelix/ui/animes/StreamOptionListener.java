/*
 * Click listener for a row in a player-choice dialog; it plays a chosen video URL and then hides
 * the dialog. The kind, fixed at construction, decides how owner and item are cast and which
 * helper plays the URL. Five of the nine branches call AppUtils.playEpisode with a context and
 * settings reached through the owner. The others use web casting, a latest-episodes handler, a
 * movie player or playLatestEpisode. Every branch that plays reads sources.get(position).url, so
 * position must be a valid index into sources.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.seriedetails.LinksResultCallback;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder;
import com.alnelix.ui.seriedetails.StreamLinksCallback;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamOptionListener implements View.OnClickListener {

    // Selects which call site created this listener.
    public final int kind;
    public final Object owner;
    public final Object item;
    public final ArrayList sources;
    public final int position;
    public final Dialog dialog;

    public StreamOptionListener(Object owner, Object item, ArrayList sources, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder holder =
                        (EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder) this.owner;
                AppUtils.playEpisode(holder.outerHolder.outer.context,
                        ((VideoSource) this.sources.get(this.position)).url, (Episode) this.item,
                        holder.outerHolder.outer.settingsManager);
                // hide() makes the dialog invisible without dismissing it, so whoever holds it can
                // show it again.
                this.dialog.hide();
                return;
            }
            case 1: {
                EpisodeHostCallback listener = (EpisodeHostCallback) this.owner;
                AppUtils.playEpisode(listener.holder.outer.context,
                        ((VideoSource) this.sources.get(this.position)).url, (Episode) this.item,
                        listener.holder.outer.settingsManager);
                this.dialog.hide();
                return;
            }
            case 2: {
                EpisodeClickAdapterHolder holder = (EpisodeClickAdapterHolder) this.owner;
                Media media = (Media) this.item;
                // This always plays the first episode of the first season. An empty season or
                // episode list throws IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playWithWebCast(holder.enclosing.adapter.context,
                        ((VideoSource) this.sources.get(this.position)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.enclosing.adapter.sessionManager);
                this.dialog.hide();
                return;
            }
            case 3: {
                HostsResultCallback callback = (HostsResultCallback) this.owner;
                // Delegates to a static method on the latest-episodes view holder, passing the
                // callback's host and the latest episode with the URL.
                com.alnelix.ui.home.adapters.LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(callback.host, (LatestEpisodes) this.item,
                        ((VideoSource) this.sources.get(this.position)).url);
                this.dialog.hide();
                return;
            }
            case 4: {
                ItemPlayHandler holder = (ItemPlayHandler) this.owner;
                Media media = (Media) this.item;
                // Here item is a Media and is played as a movie link, with its id passed as a
                // separate argument.
                holder.holder.playMovieLink(media, ((VideoSource) this.sources.get(this.position)).url, media.getId());
                this.dialog.hide();
                return;
            }
            case 5: {
                SeasonEpisodeHolder holder = (SeasonEpisodeHolder) this.owner;
                AppUtils.playEpisode(holder.adHelper.adapter.context,
                        ((VideoSource) this.sources.get(this.position)).url, (Episode) this.item,
                        holder.adHelper.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 6: {
                LinksResultCallback callback = (LinksResultCallback) this.owner;
                AppUtils.playEpisode(callback.owner.adapter.context,
                        ((VideoSource) this.sources.get(this.position)).url, (Episode) this.item,
                        callback.owner.adapter.settingsManager);
                this.dialog.hide();
                return;
            }
            case 7: {
                StreamSourcesCallback callback = (StreamSourcesCallback) this.owner;
                // The callback's activity serves both as the context and as the source of
                // settings.
                AppUtils.playLatestEpisode(callback.activity, ((VideoSource) this.sources.get(this.position)).url,
                        (LatestEpisodes) this.item, callback.activity.settingsManager);
                this.dialog.hide();
                return;
            }
            // Kind 8 and any other value end here, with owner cast to StreamLinksCallback and item
            // to HomeContent.
            default: {
                StreamLinksCallback callback = (StreamLinksCallback) this.owner;
                HomeContent content = (HomeContent) this.item;
                // Plays the first episode of the content with the selected URL, then hides the
                // dialog. An empty episode list plays nothing and leaves the dialog
                // showing.
                for (Episode episode : content.getEpisodes()) {
                    AppUtils.playEpisode(callback.host.activity,
                            ((VideoSource) this.sources.get(this.position)).url, episode,
                            callback.host.activity.settingsManager);
                    this.dialog.hide();
                    break;
                }
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, but its parameters come in the order sources,
     * position, item. StreamChoiceListener2 uses this order and passes its episode as item.
     */
    public StreamOptionListener(Object owner, ArrayList sources, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }
}
