/*
 * Handles a click inside a dialog, with kind choosing one of seven branches: cases 0 to 5, and a
 * default for any other value. Most branches cast holder, choices and item to the types that
 * branch expects. They then start playback with the url of the first VideoSource in choices and
 * hide the dialog. Kind 1 instead sends a Download's link to the VLC player, and hides the dialog
 * only if that app starts. The constructor at the end fixes kind 3 and takes its arguments in a
 * different order.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerPresenter;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.seriedetails.LinksResultCallback;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper.SeasonEpisodeHolder;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 5 each have their own case, and every other value runs the
     * default branch.
     */
    public final int kind;
    public final Dialog dialog;
    /**
     * holder, choices and item stay untyped until onClick casts them for kind, so a wrong type for
     * the kind shows up only as a ClassCastException at click time, not at construction.
     */
    public final Object holder;
    public final Object choices;
    public final Object item;

    /**
     * General constructor; its order is holder, choices, item, dialog, kind, while the other
     * constructor puts the item before the list.
     */
    public DialogClickListener2(Object holder, Object choices, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.choices = choices;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EpisodeHostCallback episodeHostCallback = (EpisodeHostCallback) this.holder;
                ArrayList sources = (ArrayList) this.choices;
                Episode episode = (Episode) this.item;
                Dialog dialog = this.dialog;
                // Only the first source is played: with sources {A, B}, A's url is used, and an
                // empty list throws IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.playEpisode(episodeHostCallback.holder.outer.context, ((VideoSource) sources.get(0)).url, episode, episodeHostCallback.holder.outer.settingsManager);
                // Hiding comes after playEpisode returns, so if starting playback throws, the
                // dialog stays open.
                dialog.hide();
                return;
            }
            case 1: {
                DownloadManagerPresenter downloadManagerPresenter = (DownloadManagerPresenter) this.holder;
                Download download = (Download) this.choices;
                Context context = (Context) this.item;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(downloadManagerPresenter);
                // Builds a VIEW intent for the download's link with a video MIME type, bound to
                // the VLC package so no other player answers it.
                Intent i = new Intent("android.intent.action.VIEW");
                i.setDataAndType(Uri.parse(download.getLink()), "video/*");
                i.setPackage("org.videolan.vlc");
                i.putExtra("title", download.getTitle());
                // b is the bundle the helper returns after it is given the intent, the poster key
                // and the poster path; b then goes to putHeader with the presenter's settings
                // manager and the User-Agent key.
                Bundle b = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(i, "poster", download.getPosterPath());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(downloadManagerPresenter.settingsManager, b, "User-Agent");
                // The same bundle goes under two keys, the Android media HTTP headers extra here
                // and plain "headers" below, so a player reading either key finds the headers.
                i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);

                i.putExtra("headers", b);
                i.putExtra("secure_uri", true);
                try {
                    // startActivity throws ActivityNotFoundException when VLC is not installed;
                    // hide is then skipped, and the dialog stays up while the store fallback runs.
                    context.startActivity(i);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                return;
            }
            case 2: {
                EpisodeClickAdapterHolder episodeClickAdapterHolder = (EpisodeClickAdapterHolder) this.holder;
                ArrayList sources = (ArrayList) this.choices;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // The episode played is the first episode of the media's first season, and an
                // empty seasons or episodes list throws IndexOutOfBoundsException; the
                // sessionManager goes where the other branches pass a settings manager.
                AppUtils.playEpisode(episodeClickAdapterHolder.enclosing.adapter.context, ((VideoSource) sources.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), episodeClickAdapterHolder.enclosing.adapter.sessionManager);
                dialog.hide();
                return;
            }
            case 3: {
                HostsResultCallback streamQualityCallback = (HostsResultCallback) this.holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                ArrayList sources = (ArrayList) this.choices;
                Dialog dialog = this.dialog;
                // Instead of playing here, this hands the stream host, the latest episode and the
                // first source's url to the static onLoadStream.
                com.alnelix.ui.home.adapters.LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(streamQualityCallback.host, latestEpisodes, ((VideoSource) sources.get(0)).url);
                dialog.hide();
                return;
            }
            case 4: {
                SeasonEpisodeHolder seasonEpisodeHolder = (SeasonEpisodeHolder) this.holder;
                ArrayList sources = (ArrayList) this.choices;
                Episode episode = (Episode) this.item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(seasonEpisodeHolder.adHelper.adapter.context, ((VideoSource) sources.get(0)).url, episode, seasonEpisodeHolder.adHelper.adapter.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                LinksResultCallback linksResultCallback = (LinksResultCallback) this.holder;
                ArrayList sources = (ArrayList) this.choices;
                Episode episode = (Episode) this.item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(linksResultCallback.owner.adapter.context, ((VideoSource) sources.get(0)).url, episode, linksResultCallback.owner.adapter.settingsManager);
                dialog.hide();
                return;
            }
            // Any kind outside 0 to 5 lands here and plays a LatestEpisodes item through
            // playLatestEpisode, using the callback's activity.
            default: {
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.holder;
                ArrayList sources = (ArrayList) this.choices;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                AppUtils.playLatestEpisode(streamSourcesCallback.activity, ((VideoSource) sources.get(0)).url, latestEpisodes, streamSourcesCallback.activity.settingsManager);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixed to kind 3, so holder must be a HostsResultCallback, item a LatestEpisodes, and the
     * list the sources.
     */
    public DialogClickListener2(HostsResultCallback streamQualityCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog) {
        this.kind = 3;
        this.holder = streamQualityCallback;
        this.item = latestEpisodes;
        this.choices = arrayList;
        this.dialog = dialog;
    }
}
