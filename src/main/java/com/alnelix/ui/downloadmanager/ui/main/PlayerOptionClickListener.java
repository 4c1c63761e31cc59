/*
 * Handles a tap on an option row for a download, a subtitle or a series history entry; mode
 * chooses the branch and how the five Object slots are read. Mode 0 opens a download in a fixed
 * external player through a VIEW intent with header extras, and falls back to that player's store
 * page. Mode 1, built by the subtitle constructor, either fetches a zipped subtitle and applies it
 * after a delay, or rebuilds the player's media model around the chosen subtitle file and reloads
 * playback. Any other mode opens the streams of a series from a history entry.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.room.SubtitleAdapterTask;

import com.alnelix.R;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.TaskCallback;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.alnelix.ui.player.bindings.PlayerController;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.util.AppUtils;
import com.alnelix.util.SubtitleDownloadTask;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and a default for every other value; the objects in the
     * slots must match the casts of the chosen branch.
     */
    public final int mode;

    public final Object owner;
    public final Object url;
    public final Object item;
    public final Object extra;
    /**
     * Holds a Dialog for mode 0 and the default branch, but the subtitle constructor stores the
     * file URI string here, which case 1 reads back.
     */
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DownloadManagerPresenter downloadManagerPresenter = (DownloadManagerPresenter) this.owner;
                String url = (String) this.url;
                Download download = (Download) item;
                Context applicationContext = (Context) extra;
                Dialog dialog = (Dialog) this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                // The fixed package means startActivity throws ActivityNotFoundException when that
                // player is not installed, rather than offering a chooser.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());
                // The returned Bundle serves as the header bundle: putHeader gets it with the
                // presenter's settings manager and the User-Agent key, and it is then sent under
                // both header extra names.
                Bundle headers = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(downloadManagerPresenter.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    applicationContext.startActivity(intent);
                    // The dialog is hidden only when the launch succeeds; the store fallback
                    // returns with the dialog still showing.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    // A device with nothing to handle market: URIs opens nothing here.
                    try {
                        applicationContext.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 1:
                // Mode 1 maps the slots back to the subtitle constructor's values: url is the
                // subtitle URL, extra the label, and dialog the file URI.
                SubtitleAdapter.ViewHolder viewHolder = (SubtitleAdapter.ViewHolder) this.owner;
                Subtitle subtitle = (Subtitle) item;
                String subtitleUrl = (String) this.url;
                String subtitleLabel = (String) this.extra;
                String fileUri = (String) this.dialog;
                // A zip flag of 1 takes the asynchronous path: the archive from getZipLink is
                // downloaded to subs.zip under the app's external files directory, and
                // TaskCallback receives the view holder, the subtitle URL and the code 3.
                if (subtitle.getZip() == 1) {
                    SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(viewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new TaskCallback(viewHolder, subtitleUrl, 3));
                    subtitleDownloadTask.execute(new String[]{subtitle.getZipLink()});
                    // The toast text joins "The ", the subtitle label and the ready_5sec string;
                    // duration 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(viewHolder.adapter.context, android.support.v4.media.EpisodeAndTextHelpers.builderOf("The ").append(subtitle.getLabel()).append(viewHolder.adapter.context.getString(R.string.ready_5sec)).toString(), 1).show();
                    viewHolder.adapter.player.closeSubtitlePanel();
                    // SubtitleAdapterTask runs on the main thread 4000 ms later, and nothing here
                    // checks that the download started above has finished by then.
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleAdapterTask(viewHolder, subtitleUrl, subtitleLabel, 1), 4000L);
                    return;
                } else if (((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaType().equals("0") && subtitleUrl != null) {
                    // Every value comes from the player controller of the host activity.
                    // viewHolder.outer.context must be an IxvaRiaMainPlayer or these casts fail.
                    String mediaId = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaId();
                    // Reached only when the zip flag is not 1, the controller's media type is
                    // exactly "0" and subtitleUrl is non-null; any other case falls to the else
                    // branch below.
                    String mediaType = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaType();
                    String mediaName = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaName();
                    String seasonNumber = String.valueOf(((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonNumber());
                    String quality = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getQuality();
                    String episodeNumber = String.valueOf(((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeNumber());
                    SubtitleAdapter subtitleAdapter = viewHolder.adapter;
                    // Builds the replacement model from the controller's current values, with the
                    // chosen label second and the path resolved from fileUri. The eight arguments
                    // between the path and the poster URL, and the one between the episode id and
                    // the video source, are null here.
                    subtitleAdapter.mediaModel = MediaFactory.create(mediaId, subtitleLabel, mediaName, mediaType, quality, episodeNumber, seasonNumber, String.valueOf(com.alnelix.util.UriUtils.getPath(subtitleAdapter.context, Uri.parse(fileUri))), null, null, null, null, null, null, null, null, ((PlayerController) ((IxvaRiaMainPlayer) subtitleAdapter.context).getPlayerController()).getPosterUrl(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoUrl.get(), subtitleUrl, ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieId(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonId(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoHeader.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoUserAgent.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeId(), null, ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoSource.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getGenre(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoType.get());
                    ((IxvaRiaMainPlayer) viewHolder.adapter.context).updateMedia(viewHolder.adapter.mediaModel);
                    ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).reloadPlayer();
                    // The finishing order matches the else branch: store the model on the adapter,
                    // pass it to updateMedia, reload the player, close the panel, then set the
                    // label on the controller.
                    viewHolder.adapter.player.closeSubtitlePanel();
                    ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).setSubtitleLabel(subtitleLabel);
                    return;
                } else {
                    // Non-zip fallback used when the media type is not "0" or subtitleUrl is null.
                    // The model's second argument is the controller's current label, not the
                    // chosen one, and getEpisodePosition must be a decimal integer string or
                    // Integer.parseInt throws NumberFormatException.
                    String mediaId2 = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaId();
                    String currentLabel = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getCurrentLabel();
                    String mediaType2 = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaType();
                    String mediaName2 = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getMediaName();
                    String seasonNumber2 = String.valueOf(((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonNumber());
                    String quality2 = ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getQuality();
                    SubtitleAdapter subtitleAdapter2 = viewHolder.adapter;
                    // Unlike the branch above, the slots after the path carry the episode
                    // position, series name and cover, season name and title, and the episode
                    // link, all taken from the controller.
                    subtitleAdapter2.mediaModel = MediaFactory.create(mediaId2, currentLabel, mediaName2, mediaType2, quality2, String.valueOf(((PlayerController) ((IxvaRiaMainPlayer) subtitleAdapter2.context).getPlayerController()).getEpisodeNumber()), seasonNumber2, String.valueOf(com.alnelix.util.UriUtils.getPath(viewHolder.adapter.context, Uri.parse(fileUri))), Integer.parseInt(((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodePosition()), null, ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieName(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieCover(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonName(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieCover(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).seasonTitle.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieName(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getPosterUrl(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoUrl.get(), subtitleUrl, ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSerieId(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getSeasonId(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoHeader.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoUserAgent.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeId(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getEpisodeLink(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoSource.get(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getGenre(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).videoType.get());
                    ((IxvaRiaMainPlayer) viewHolder.adapter.context).updateMedia(viewHolder.adapter.mediaModel);
                    ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).reloadPlayer();
                    // setSubtitleLabel still receives the chosen subtitleLabel, even though this
                    // model was built with the current label.
                    viewHolder.adapter.player.closeSubtitlePanel();
                    ((PlayerController) ((IxvaRiaMainPlayer) viewHolder.adapter.context).getPlayerController()).setSubtitleLabel(subtitleLabel);
                    return;
                }
            default:
                // In the default mode, owner is the series details load callback, url holds a
                // History, item a HomeContent and extra a Media; openStreams runs before the
                // dialog is hidden.
                SerieDetailsActivity.SerieDetailsLoadCallback serieDetailsLoadCallback = (SerieDetailsActivity.SerieDetailsLoadCallback) this.owner;
                History history = (History) this.url;
                HomeContent homeContent = (HomeContent) item;
                Media media = (Media) extra;
                Dialog dialog2 = (Dialog) this.dialog;
                SerieDetailsActivity.openStreams(serieDetailsLoadCallback.activity, history, homeContent, media);
                dialog2.hide();
                return;
        }
    }

    /**
     * The subtitle constructor always sets mode 1 and stores fileUri in the dialog slot and
     * subtitleLabel in extra, matching the casts in case 1.
     */
    public PlayerOptionClickListener(SubtitleAdapter.ViewHolder viewHolder, Subtitle subtitle, String subtitleUrl, String subtitleLabel, String fileUri) {
        this.mode = 1;
        this.owner = viewHolder;
        this.item = subtitle;
        this.url = subtitleUrl;
        this.extra = subtitleLabel;
        this.dialog = fileUri;
    }

    /**
     * With the general constructor the caller chooses the mode and must pass objects that match
     * that branch's casts; mode 1 here would need a Subtitle in item and strings in the other
     * slots.
     */
    public PlayerOptionClickListener(Object owner, Object url, Object download, Object context, Dialog dialog, int i) {
        this.mode = i;
        this.owner = owner;
        this.url = url;
        this.item = download;
        this.extra = context;
        this.dialog = dialog;
    }

}
