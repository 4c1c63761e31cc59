/*
 * Performs the action for one option in a stream or host picker dialog, choosing among seven
 * routes by kind. Each route casts the untyped owner, streams and item to the types it expects,
 * reads the chosen index, and starts playback or an external player. Routes that use AppUtils hide
 * the dialog right after starting playback. The MX Player route hides it only when the launch
 * succeeds. The two typed constructors fix kind to 3 and 6 so callers can skip the number.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.util.Constants;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.HostSelectionListener;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Kinds 0 and 2 play a latest episode from a host list, 1 from home content, 3 featured media, 4 a
 * search result, and 5 opens MX Player for a history entry; any other value plays from watch
 * history.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

    /**
     * Usually an ArrayList of VideoSource, but kind 1 expects a HomeContent here.
     */
    public final Object streams;

    public final int index;

    public final Object item;

    public final Dialog dialog;

    /**
     * General constructor: the caller must pair kind with an owner, streams and item of the types
     * the switch casts to, or onClick throws ClassCastException.
     */
    public StreamOptionClickListener(Object owner, Object streams, int index, Object item, Dialog dialog, int kind) {
        this.kind=kind;
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(this.kind){
            case 0:
                StreamOptionClickListener.onLatestEpisodeClick((HostsResultCallback) this.owner, (ArrayList) this.streams, this.index, (LatestEpisodes) this.item, this.dialog, v);
                break;
            case 1:
                StreamOptionClickListener.onHomeEpisodeClick((EpisodeClickObserver) this.owner, (HomeContent) this.streams, this.index, (LatestEpisodes) this.item, this.dialog, v);
                break;
            case 2:
                // Case 2 takes the same types and calls the same playback as case 0.
                StreamOptionClickListener.onSerieEpisodeClick((HostsResultCallback) this.owner, (ArrayList) this.streams, this.index, (LatestEpisodes) this.item, this.dialog, v);
                break;
            case 3:
                StreamOptionClickListener.onFeaturedMediaClick((FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) this.owner, (Media) this.item, (ArrayList) this.streams, this.index, this.dialog, v);
                break;
            case 4:
                StreamOptionClickListener.onSearchResultClick((SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.owner, (ArrayList) this.streams, this.index, (Media) this.item, this.dialog, v);
                break;
            case 5:
                StreamOptionClickListener.onMxPlayerClick((HostSelectionListener) this.owner, (ArrayList) this.streams, this.index, (History) this.item, this.dialog, v);
                break;
            default:
                // The default route passes item before index, matching the argument order of the
                // kind-6 constructor.
                StreamOptionClickListener.onWatchHistoryClick((StreamResolveCallback) this.owner, (ArrayList) this.streams, (Media) this.item, this.index, this.dialog, v);
        }
    }


    private static void onLatestEpisodeClick(HostsResultCallback listener, ArrayList videoSources, int position, LatestEpisodes episode, Dialog dialog, View view) {
        // The url comes from the VideoSource at position; the latest episode and the adapter's
        // sessionManager are passed along with it.
        AppUtils.playLatestEpisode(listener.host.adapter.context, ((VideoSource) videoSources.get(position)).url, episode, listener.host.adapter.sessionManager);
        dialog.hide();
    }

    private static void onHomeEpisodeClick(EpisodeClickObserver listener, HomeContent content, int position, LatestEpisodes episode, Dialog dialog, View view) {
        // Here position indexes the sources of the home content's first episode, not a VideoSource
        // list.
        AppUtils.playLatestEpisode(listener.holder.adapter.context, content.getEpisodes().get(0).getSources().get(position).getLink(), episode, listener.holder.adapter.sessionManager);
        dialog.hide();
    }

    private static void onSerieEpisodeClick(HostsResultCallback listener, ArrayList videoSources, int position, LatestEpisodes episode, Dialog dialog, View view) {
        AppUtils.playLatestEpisode(listener.host.adapter.context, ((VideoSource) videoSources.get(position)).url, episode, listener.host.adapter.sessionManager);
        dialog.hide();
    }

    /**
     * Plays the url of the source at position.
     */
    private static void onFeaturedMediaClick(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder listener,
                          Media media, ArrayList videoSources, int position, Dialog dialog, View view) {
        AppUtils.playMedia(listener.enclosing.adapter.context, ((VideoSource) videoSources.get(position)).url, media, listener.enclosing.adapter.sessionManager);
        dialog.hide();
    }

    private static void onSearchResultClick(SearchAdapter.SearchAdapterHolder.ItemPlayHandler listener,
                          ArrayList videoSources, int position, Media media, Dialog dialog, View view) {
        // Position picks the source, while the episode is always the first one of the first
        // season.
        AppUtils.playEpisode(listener.holder.adapter.context, ((VideoSource) videoSources.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0), listener.holder.adapter.sessionManager);
        dialog.hide();
    }

    private static void onMxPlayerClick(HostSelectionListener listener, ArrayList videoSources, int position, History history, Dialog dialog, View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((VideoSource) videoSources.get(position)).url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", history.getTitle());
        // The helper is given the intent and the poster path, and returns the Bundle that then
        // carries the User-Agent header.
        Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPosterPath());
        String userAgent = Constants.playerUserAgent;
        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(userAgent, bundle, "User-Agent");

        // The same header bundle goes under two keys, the Android HTTP headers extra and a plain
        // headers key, so either lookup finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            listener.callback.activity.startActivity(intent);
            // Reached only if startActivity did not throw, so the dialog stays visible when the
            // store fallback runs.
            dialog.hide();
        }
        catch(ActivityNotFoundException exception) {
            // MX Player is not installed, open its store page instead
            Intent marketIntent = new Intent(
                    "android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id="
                    +"com.mxtech.videoplayer.ad"));
            listener.callback.activity.startActivity(marketIntent);
        }

    }

    /**
     * Plays the url of the first source, while position selects which of the media's videos is
     * passed along with it.
     */
    private static void onWatchHistoryClick(StreamResolveCallback callback, ArrayList videoSources, Media media, int position, Dialog dialog, View view) {
        AppUtils.startStream(callback.owner.viewHolder.adapter.context, ((VideoSource) videoSources.get(0)).url, media, media.getVideos().get(position));
        dialog.hide();
    }

    /**
     * Typed shortcut for kind 3; item comes before streams in this signature.
     */
    public StreamOptionClickListener(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder owner, Media item, ArrayList streams, int index, Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.item = item;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Typed shortcut for kind 6, which onClick sends to the default watch-history route.
     */
    public StreamOptionClickListener(StreamResolveCallback owner, ArrayList streams, Media item, int index, Dialog dialog) {
        this.kind = 6;
        this.owner = owner;
        this.streams = streams;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

}
