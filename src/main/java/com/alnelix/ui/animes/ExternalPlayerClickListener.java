/*
 * Starts playback of a chosen video in an external app when a stream choice is clicked, with the
 * action code picking the app and the data types; position indexes the chosen link in the item's
 * video or host list. Cases 0 and 1 build a VIEW intent by hand that is limited to one package and
 * carries title, poster and HTTP headers, falling back to that package's store page when no
 * activity handles it. The other cases delegate to AppUtils. The dialog field holds a Dialog in
 * every case except case 1, where it carries a History entry.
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
import com.alnelix.data.model.episode.EpisodeVideo;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter.AdActionHelper;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final Object target;
    public final Object dialog;
    public final Object item;
    /**
     * Must be smaller than the size of the list it indexes in the chosen case, or get throws.
     */
    public final int position;
    public final int action;

    public ExternalPlayerClickListener(Object target, Object item1, int pos, Object dialog, int action) {
        this.action = action;
        this.target = target;
        this.item = item1;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.HistoryObserver observer = (AnimeDetailsActivity.HistoryObserver) target;
                HomeContent content = (HomeContent) item;
                Dialog shownDialog = (Dialog) dialog;
                // Only the first episode's videos are considered; position picks the link among
                // them.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((EpisodeVideo) content.getEpisodes()
                        .get(0).getVideos().get(position)).getLink()), "video/*");
                // Restricting the intent to one package means a missing app raises
                // ActivityNotFoundException instead of showing a chooser, which the catch below
                // turns into a store redirect.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", content.getEpisodes().get(0).getName());
                intent.putExtra("poster", content.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(observer.activity.settingsManager, bundle,
                        "User-Agent");
                // The same bundle goes under both the media intent HTTP headers key and a plain
                // headers key, so a player reading either one finds the headers.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    observer.activity.startActivity(intent);
                    // The dialog is hidden only after a successful launch; on failure it stays
                    // open while the store page is tried.
                    shownDialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        observer.activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                break;
            }
            case 1: {
                HistoryStreamResolveCallback holder = (HistoryStreamResolveCallback) target;
                ArrayList hosts = (ArrayList) item;
                History history = (History) dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((VideoSource) hosts.get(position)).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", history.getTitle());
                // The poster path is passed to putExtraAndNewBundle along with the intent, and the
                // bundle it returns is the one that receives the Referer and User-Agent headers.
                Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPosterPath());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(holder.observer.activity.settingsManager, bundle,
                        "Referer");
                // User-Agent is copied straight from the settings, while Referer goes through
                // putHeader.
                bundle.putString("User-Agent", holder.observer.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // Nothing is hidden here, because in this case the dialog slot carries the
                // History.
                try {
                    holder.observer.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        holder.observer.activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                break;
            }
            case 2: {
                SearchAdapter.SearchAdapterHolder holder = (SearchAdapter.SearchAdapterHolder) target;
                Media media = (Media) item;
                Dialog shownDialog = (Dialog) dialog;
                Context context = holder.adapter.context;
                // Only the link is taken from the chosen stream; the whole media object goes to
                // the caster.
                String link = ((MediaStream) media.getVideos().get(position)).getLink();
                SettingsManager settingsManager = holder.adapter.sessionManager;
                MediaStream stream = (MediaStream) media.getVideos().get(position);
                AppUtils.playOnWebCaster(context, link, media, settingsManager);
                shownDialog.hide();
                break;
            }
            case 3: {
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler holder =
                        (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) target;
                Media media = (Media) item;
                Dialog shownDialog = (Dialog) dialog;
                // Always uses the first episode of the first season, with position choosing which
                // of its videos plays.
                AppUtils.playWithVlc(holder.holder.adapter.context,
                        ((EpisodeVideo) ((Season) media.getSeasons()
                        .get(0)).getEpisodes().get(0).getVideos().get(position)).getLink(),
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                        holder.holder.adapter.sessionManager);
                shownDialog.hide();
                break;
            }
            // Reached for any code other than 0 to 3; the episode is given directly, so no season
            // lookup happens.
            default: {
                AdActionHelper helper = (AdActionHelper) target;
                Episode episode = (Episode) item;
                Dialog shownDialog = (Dialog) dialog;
                AppUtils.playWithVlc(helper.adapter.context, ((EpisodeVideo) episode.getVideos().get(position)).getLink(),
                        episode, helper.adapter.settingsManager);
                shownDialog.hide();
                break;
            }
        }
    }
}
