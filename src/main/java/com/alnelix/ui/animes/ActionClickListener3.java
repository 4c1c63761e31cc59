/*
 * Handles a tap on one entry of a dialog that lists resolved video sources, and starts playback of
 * that entry's URL. The constructor stores a kind code, and each click runs the branch for that
 * kind. The branch casts target and item to the types it expects, reads the VideoSource at index
 * from links, and then does one of two things. Kind 0 builds a VIEW intent itself; every other
 * kind hands the URL, a Context and a SettingsManager from the target's adapter to an AppUtils
 * launcher. A branch that launches hides the dialog afterwards.
 */
package com.alnelix.ui.animes;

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
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.StreamSelectCallback;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.search.HostLinkCallback;
import com.alnelix.ui.search.HostQualityCallback;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.QualityResultCallback;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Holds VideoSource objects. The entry at index is read on every click, so an index outside
     * the list throws IndexOutOfBoundsException.
     */
    public final ArrayList links;
    public final Object item;
    public final Dialog dialog;
    public final int index;
    /**
     * Kinds 0 through 8 each have their own branch, and any other value uses the
     * HostResultCallback branch at the end of onClick.
     */
    public final int kind;
    public final Object target;

    /**
     * The parameters map to fields in a different order: object becomes target, arrayList becomes
     * links, n becomes index, object2 becomes item, and n2 becomes kind.
     */
    public ActionClickListener3(Object object, ArrayList arrayList, int n, Object object2, Dialog dialog, int n2) {
        this.kind = n2;
        this.target = object;
        this.links = arrayList;
        this.index = n;
        this.item = object2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            // Kind 0 needs a StreamResultCallback target and a History item. The other kinds cast
            // differently, so a mismatched pair fails with ClassCastException.
            StreamResultCallback callback = (StreamResultCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            History history = (History)this.item;
            Dialog dialog = this.dialog;
            // Play the selected link directly in VLC
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(((VideoSource)arrayList.get(position)).url), "video/*");
            // Because the intent is restricted to a single package, it shows no chooser. If that
            // app is absent, startActivity throws ActivityNotFoundException, which leads to the
            // store fallback below.
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", history.getTitle());
            Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPosterPath());
            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(callback.owner.viewHolder.adapter.sessionManager, bundle,
                    "User-Agent");
            // The same header bundle goes under both extra keys, so a player that reads either key
            // gets the User-Agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                callback.owner.viewHolder.adapter.context.startActivity(intent);
                // Runs only after a successful launch, so the dialog stays visible when the store
                // fallback is taken.
                dialog.hide();
            } catch (ActivityNotFoundException exception) {
                // VLC is not installed: open its store page instead
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    callback.owner.viewHolder.adapter.context.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page either.
                }
            }
            return;
        }
        if (kind == 1) {
            HostsResultCallback sourceResolveCallback = (HostsResultCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            LatestEpisodes latestEpisodes = (LatestEpisodes)this.item;
            Dialog dialog = this.dialog;
            // Kind 1 is the only kind that passes the whole LatestEpisodes object instead of a
            // single Episode.
            AppUtils.openLatestEpisodeInExternalPlayer(sourceResolveCallback.host.adapter.context,
                    ((VideoSource)arrayList.get(position)).url, latestEpisodes, sourceResolveCallback.host.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 2) {
            StreamSelectCallback streamSelectCallback = (StreamSelectCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            Media media = (Media)this.item;
            Dialog dialog = this.dialog;
            // Kinds 2, 4 and 5 all play the first episode of the first season. An empty season or
            // episode list throws IndexOutOfBoundsException before the dialog is hidden.
            AppUtils.playEpisode(streamSelectCallback.holder.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    ((Season)media.getSeasons().get(0)).getEpisodes().get(0),
                    streamSelectCallback.holder.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 3) {
            EpisodeClickAdapterHolder episodeClickAdapterHolder =
                    (EpisodeClickAdapterHolder)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            Media media = (Media)this.item;
            Dialog dialog = this.dialog;
            // Same arguments as kind 2, but this branch goes through launchEpisodeExternally
            // instead of playEpisode.
            AppUtils.launchEpisodeExternally(episodeClickAdapterHolder.enclosing.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    ((Season)media.getSeasons().get(0)).getEpisodes().get(0),
                    episodeClickAdapterHolder.enclosing.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 4) {
            HostQualityCallback hostQualityCallback = (HostQualityCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            Media media = (Media)this.item;
            Dialog dialog = this.dialog;
            AppUtils.playEpisode(hostQualityCallback.fragment.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    ((Season)media.getSeasons().get(0)).getEpisodes().get(0),
                    hostQualityCallback.fragment.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 5) {
            HostLinkCallback hostLinkCallback = (HostLinkCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            Media media = (Media)this.item;
            Dialog dialog = this.dialog;
            AppUtils.playEpisode(hostLinkCallback.fragment.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    ((Season)media.getSeasons().get(0)).getEpisodes().get(0),
                    hostLinkCallback.fragment.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 6) {
            StreamResolveCallbackAlt streamResolveCallbackAlt = (StreamResolveCallbackAlt)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            Media media = (Media)this.item;
            Dialog dialog = this.dialog;
            Context context = streamResolveCallbackAlt.owner.viewHolder.adapter.context;
            String url = ((VideoSource)arrayList.get(position)).url;
            SettingsManager settingsManager = streamResolveCallbackAlt.owner.viewHolder.adapter.sessionManager;
            MediaStream stream = (MediaStream)media.getStreams().get(0);
            // Kind 6 passes the whole Media to playMedia.
            AppUtils.playMedia(context, url, media, settingsManager);
            dialog.hide();
            return;
        }
        if (kind == 7) {
            QualityResultCallback qualityResultCallback = (QualityResultCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            HomeContent homeContent = (HomeContent)this.item;
            Dialog dialog = this.dialog;
            // Kind 7 plays the first episode of a HomeContent item, so the item must contain at
            // least one episode.
            AppUtils.playEpisode(qualityResultCallback.owner.viewHolder.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    homeContent.getEpisodes().get(0), qualityResultCallback.owner.viewHolder.adapter.sessionManager);
            dialog.hide();
            return;
        }
        if (kind == 8) {
            StreamResultCallback streamResultCallback = (StreamResultCallback)this.target;
            ArrayList arrayList = this.links;
            int position = this.index;
            HomeContent homeContent = (HomeContent)this.item;
            Dialog dialog = this.dialog;
            // Kind 8 uses the same callback class as kind 0 but expects a HomeContent item, and it
            // launches through AppUtils instead of building an intent.
            AppUtils.launchEpisodeExternally(streamResultCallback.owner.viewHolder.adapter.context,
                    ((VideoSource)arrayList.get(position)).url,
                    homeContent.getEpisodes().get(0), streamResultCallback.owner.viewHolder.adapter.sessionManager);
            dialog.hide();
            return;
        }
        // Any kind above 8, or below 0, ends up here.
        HostResultCallback hostResultCallback = (HostResultCallback)this.target;
        ArrayList arrayList = this.links;
        int position = this.index;
        HomeContent homeContent = (HomeContent)this.item;
        Dialog dialog = this.dialog;
        AppUtils.launchEpisodeExternally(hostResultCallback.dialogHolder.viewHolder.adapter.context,
                ((VideoSource)arrayList.get(position)).url,
                homeContent.getEpisodes().get(0), hostResultCallback.dialogHolder.viewHolder.adapter.sessionManager);
        // Dialog.hide only hides the window; the dialog is not dismissed, so any dismiss listeners
        // on it do not run.
        dialog.hide();
    }
}
