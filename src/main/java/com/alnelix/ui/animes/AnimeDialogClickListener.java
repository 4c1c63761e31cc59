/*
 * Handles a confirm button inside a dialog: caseId picks one of four actions, each reading owner,
 * media, history and extra as the types it needs, then hiding the dialog. The actions resume
 * playback from a history entry, open a downloaded video in an external player with request
 * headers, play a chosen stream link, or play the first resolved video source from watch history.
 * In the download case the dialog stays open when no player can be launched.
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
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.downloadmanager.ui.main.DownloadManagerPresenter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;
import java.util.Objects;

// Click listener for dialog buttons; caseId selects the action and the dialog is hidden afterwards.
public final class AnimeDialogClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own branches; any other value takes the watch-history branch.
     */
    public final int caseId;
    public final Object owner;
    public final Object media;
    public final Object history;
    public final Object extra;
    public final Dialog dialog;

    /**
     * This constructor takes media typed as Media in second position, while the other takes it as
     * Object in fourth, so arguments must follow the constructor that matches the case.
     */
    public AnimeDialogClickListener(Object owner, Media media, Object history, Object extra, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.extra = extra;
        this.dialog = dialog;
    }

    public AnimeDialogClickListener(Object owner, Object history, Object extra, Object media, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.history = history;
        this.extra = extra;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                AnimeDetailsActivity.HistoryObserver observer = (AnimeDetailsActivity.HistoryObserver) owner;
                History history = (History) this.history;
                HomeContent content = (HomeContent) extra;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                // Playback starts through the activity held by the observer, and the dialog is
                // hidden only after that call returns.
                AnimeDetailsActivity.playFromHistory(observer.activity, history, content, media);
                dialog.hide();
                break;
            }

            case 1: {
                DownloadManagerPresenter presenter = (DownloadManagerPresenter) owner;
                // In this case the fields are reused: history holds the video URI string and media
                // holds the Context used to start the player.
                String media = (String) history;
                Download download = (Download) extra;
                Context context = (Context) this.media;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(presenter);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(media), "video/*");
                // Restricting the intent to one player package makes startActivity throw
                // ActivityNotFoundException when that player is missing, which leads to its store
                // page instead.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                // The Bundle, after putHeader adds a User-Agent entry using the presenter's
                // settings, is sent both under the standard HTTP headers extra and under a plain
                // "headers" key.
                Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(presenter.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Only a successful launch hides the dialog.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                break;
            }

            case 2: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Media media = (Media) this.media;
                String episodeId = (String) history;
                StreamLink streamLink = (StreamLink) extra;
                Dialog dialog = this.dialog;
                int mDefaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                // The selected link is played through the activity's playWithStreamInfo with the
                // episode id, then the dialog is hidden.
                activity.playWithStreamInfo(media, episodeId, streamLink);
                dialog.hide();
                break;
            }

            default: {
                StreamResolveCallbackAlt callback = (StreamResolveCallbackAlt) owner;
                Media media = (Media) this.media;
                History history = (History) this.history;
                ArrayList<VideoSource> videoSources = (ArrayList<VideoSource>) extra;
                Dialog dialog = this.dialog;
                // Only the url of the first source is played, with 0 as the index argument; an
                // empty list throws IndexOutOfBoundsException.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(
                        callback.owner.viewHolder, media, 0, history, videoSources.get(0).url
                );
                dialog.hide();
                break;
            }
        }
    }
}
