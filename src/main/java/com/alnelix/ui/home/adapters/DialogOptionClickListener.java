/*
 * Handles a click on one option row of a host or stream picker dialog, choosing a branch by an
 * action code fixed at construction. Each constructor stores the same six values, and the
 * ItemPlayHandler overload always sets the action to 6. On click, the branch casts target, source
 * and item to the types it expects. It then takes a URL either from a source host list or from the
 * media's streams, starts playback through AppUtils or an explicit intent, and hides the dialog.
 * If an action is paired with arguments of other types, a ClassCastException is thrown at click
 * time, not at construction.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.util.Constants;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.HostSelectionListener;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 to 7 each have a case, and any other value falls to the
     * default branch.
     */
    public final int action;
    /**
     * Cast in each branch to the owner whose adapter supplies the Context and SessionManager
     * passed to the playback helpers.
     */
    public final Object target;
    public final Object item;
    /**
     * In branches 0, 2, 3, 4, 6 and 7 this is a list of VideoSource entries; branches 1 and
     * default read it as HomeContent, and branch 5 reads it as Media.
     */
    public final Object source;
    /**
     * Index into the host list or the media's streams; an index out of range throws when the row
     * is clicked, not when the listener is built.
     */
    public final int position;
    public final Dialog dialog;

    // The type of target depends on the action:
    //   action 0 → LatestAdapterHolder
    //   action 1 → EpisodeListHolder
    //   action 2 → SerieAdapterHolder
    //   action 3 → FeaturedAdapter.AdapterContext.HomeRowHolder
    //   action 4 → MovieAdapterHolder
    //   action 5 → SearchAdapter.SearchAdapterHolder
    //   action 6 → SearchAdapter.SearchAdapterHolder.ItemPlayHandler
    //   action 7 → HostSelectionListener
    //   any other → WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder

    /** All-purpose constructor. */
    public DialogOptionClickListener(Object target, Object source, int position,
                                      Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.source = source;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /** Constructor taking the item as a Media. */
    public DialogOptionClickListener(Object target, Object source, Media item,
                                      int position, Dialog dialog, int action) {
        // Stores the same fields as the first constructor; only the parameter order differs, so
        // passing a Media third selects this overload.
        this.action = action;
        this.target = target;
        this.source = source;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler target,
                                     Media item, ArrayList source, int position, Dialog dialog) {
        // The action is fixed here, so a listener built this way always takes the startPlayer
        // branch.
        this.action = 6;
        this.target = target;
        this.item = item;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HostsResultCallback owner = (HostsResultCallback) target;
                ArrayList hosts = (ArrayList) source;
                AppUtils.playLatestEpisode(owner.host.adapter.context,
                        ((VideoSource) hosts.get(position)).url, (LatestEpisodes) item,
                        owner.host.adapter.sessionManager);
                // hide() only hides the dialog window; the dialog is not dismissed.
                dialog.hide();
                break;
            }
            // Needs HomeContent with at least one episode, and position must fall inside that
            // first episode's sources.
            case 1: {
                EpisodeClickObserver owner = (EpisodeClickObserver) target;
                HomeContent content = (HomeContent) source;
                AppUtils.playLatestEpisode(owner.holder.adapter.context,
                        content.getEpisodes().get(0).getSources().get(position).getUrl(),
                        (LatestEpisodes) item, owner.holder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            // Runs the same steps as case 0, so codes 0 and 2 both play the VideoSource at
            // position as a LatestEpisodes.
            case 2: {
                HostsResultCallback owner = (HostsResultCallback) target;
                ArrayList hosts = (ArrayList) source;
                AppUtils.playLatestEpisode(owner.host.adapter.context,
                        ((VideoSource) hosts.get(position)).url, (LatestEpisodes) item,
                        owner.host.adapter.sessionManager);
                dialog.hide();
                break;
            }
            // Plays the first host's URL with the Media item. The stream lookup at position still
            // runs first, so an out-of-range position throws before playback starts.
            case 3: {
                FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner =
                        (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) target;
                ArrayList hosts = (ArrayList) source;
                Media media = (Media) item;
                Context context = owner.enclosing.adapter.context;
                String url = ((VideoSource) hosts.get(0)).url;
                SessionManager sessionManager = owner.enclosing.adapter.sessionManager;
                StreamLink stream = media.getStreams().get(position);
                AppUtils.playMedia(context, url, media, sessionManager);
                dialog.hide();
                break;
            }
            // Plays the host at position as the first episode of the first season, so the Media
            // needs at least one season that has at least one episode.
            case 4: {
                MovieAdapterHolder owner = (MovieAdapterHolder) target;
                ArrayList hosts = (ArrayList) source;
                Media media = (Media) item;
                AppUtils.playEpisode(owner.viewHolder.adapter.context,
                        ((VideoSource) hosts.get(position)).url,
                        media.getSeasons().get(0).getEpisodes().get(0),
                        owner.viewHolder.adapter.sessionManager);
                dialog.hide();
                break;
            }
            // Here source is the Media and item is the StreamLink; the URL is the link of the
            // stream at position, and startStream receives both objects.
            case 5: {
                SearchAdapter.SearchAdapterHolder owner = (SearchAdapter.SearchAdapterHolder) target;
                Media media = (Media) source;
                StreamLink stream = (StreamLink) item;
                Context context = owner.adapter.context;
                String url = media.getStreams().get(position).getLink();
                SessionManager sessionManager = owner.adapter.sessionManager;
                AppUtils.startStream(context, url, media, stream);
                dialog.hide();
                break;
            }
            // Starts the player with the first host's URL, plus the server and the stream link
            // both read at position from the media's streams; the fifth argument is always null.
            case 6: {
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler owner =
                        (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) target;
                Media media = (Media) item;
                ArrayList hosts = (ArrayList) source;
                AppUtils.startPlayer(owner.holder.adapter.context, media,
                        ((VideoSource) hosts.get(0)).url,
                        media.getStreams().get(position).getServer(), null, media.getStreams().get(position));
                dialog.hide();
                break;
            }
            case 7: {
                // Play the selected host in VLC, or open its store page when VLC is missing
                HostSelectionListener inst = (HostSelectionListener) target;
                ArrayList src = (ArrayList) source;
                int pos = position;
                History history = (History) item;
                Dialog dlg = dialog;
                Intent i = new Intent("android.intent.action.VIEW");
                i.setDataAndType(Uri.parse(((VideoSource) src.get(pos)).url), "video/*");
                i.setPackage("org.videolan.vlc");
                i.putExtra("title", history.getTitle());
                // The poster goes into the intent, and the returned Bundle collects headers; the
                // User-Agent from Constants is added to it and then attached under two keys so
                // either key can be read.
                Bundle args = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(i, "poster", history.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(
                        Constants.playerUserAgent, args, "User-Agent");
                i.putExtra("android.media.intent.extra.HTTP_HEADERS", args);
                i.putExtra("headers", args);
                i.putExtra("secure_uri", true);
                // The dialog hides only when VLC starts; if VLC is missing the dialog stays open
                // and the store page is tried instead.
                try {
                    inst.callback.activity.startActivity(i);
                    dlg.hide();
                } catch (ActivityNotFoundException e) {
                    Intent i2 = new Intent("android.intent.action.VIEW");
                    // A market URI for the same package; if nothing can open it, the exception is
                    // swallowed and the click does nothing.
                    i2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        inst.callback.activity.startActivity(i2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                break;
            }
            // Any unlisted action plays, through the watch-history holder's playStream, the source
            // at position of the first episode in HomeContent.
            default: {
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder
                    holder = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder) target;
                HomeContent source = (HomeContent) this.source;
                History item = (History) this.item;
                int position = this.position;
                Dialog dialog = this.dialog;
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(
                    holder.viewHolder, source, item, position,
                    source.getEpisodes().get(0).getSources().get(position).getUrl());
                dialog.hide();
                break;
            }
        }
    }
}
