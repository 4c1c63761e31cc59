/*
 * Packs several small closures into one class: each instance holds a target, a value and a type,
 * and every interface method casts target and value to the classes its branch expects before
 * acting on them. In run, type 2 removes a stream through a list item's repository and any other
 * type deletes a media row. In accept, type 0 reports a failed info lookup to a DownloadManager2
 * and any other type closes a bookmark dialog with a failure result. onDownloadComplete separates
 * zipped subtitles (type 3) from SubtitleObserver handling, and because every cast is unchecked, a
 * type paired with the wrong target or value fails with ClassCastException when the callback
 * fires.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.content.Intent;
import android.os.Environment;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkDialog;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer.SubtitlesObserver;
import com.alnelix.ui.player.activities.SubtitleObserver;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;
import java.util.UUID;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;

public final class DownloadEventHandler implements Consumer, Action, SubtitleDownloadTask.DownloadCallback,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    /**
     * Chooses the branch in run, invoke(Object), accept and onDownloadComplete; invoke(Object,
     * FlagSet) ignores it.
     */
    public final int type;
    public final Object target;
    public final Object value;

    /**
     * Arguments come as target, value, type, which is not the order the fields are declared in.
     */
    public DownloadEventHandler(Object obj, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 2: {
                // Type 2 needs a StreamViewHolder target and a Stream value; the repository is
                // reached through the holder's outer field.
                StreamListAdapter.StreamViewHolder streamViewHolder = (StreamListAdapter.StreamViewHolder) this.target;
                Stream stream = (Stream) this.value;
                streamViewHolder.outer.mediaRepository.removeStream(stream);
                return;
            }
            default: {
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.target;
                Media media = (Media) this.value;
                movieDetailViewModel.mediaRepository.downloadDao.deleteMedia(media);
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Always casts target to DefaultAnalyticsCollector and value to Player, whatever the type,
        // and passes the listener and flag set along with them.
        DefaultAnalyticsCollector.f0((DefaultAnalyticsCollector) this.target, (Player) this.value, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 6:
                // Type 6 pairs the event time with MediaMetadata; any other type expects
                // MediaLoadData in value.
                DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) this.target, (MediaMetadata) this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.value, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0: {
                DownloadManager2 downloadManager2 = (DownloadManager2) this.target;
                UUID uuid = (UUID) this.value;
                Throwable th = (Throwable) obj;
                // The lookup error is logged with its full stack trace before any cleanup.
                android.util.Log.e("n", "Getting info " + uuid + " error: " + android.util.Log.getStackTraceString(th));
                // Dropping the id from pendingRequests lets InfoErrorConsumer type 0 restart the
                // task later, since it skips any id still pending.
                downloadManager2.pendingRequests.remove(uuid);
                for (DownloadListener downloadListener : downloadManager2.listeners) {
                    if (downloadListener != null) {
                        // Null entries in listeners are skipped; onError gets null for the file
                        // name because no info was loaded.
                        downloadListener.onError(uuid, null, th);
                    }
                }
                return;
            }
            default: {
                EditBookmarkDialog editBookmarkDialog = (EditBookmarkDialog) this.target;
                BrowserBookmark browserBookmark = (BrowserBookmark) this.value;
                Throwable th = (Throwable) obj;
                android.util.Log.e(EditBookmarkDialog.TAG, android.util.Log.getStackTraceString(th));
                // The failure is carried by the intent action while the dismiss reason is OK, so
                // receivers must read the action to tell a failed delete from a successful one.
                Intent intent = new Intent("result_action_delete_bookmark_failed");
                intent.putExtra("bookmark", browserBookmark);
                editBookmarkDialog.dismissWithResult(intent, DownloadManagerHost.DismissReason.OK);
                return;
            }
        }
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        switch (this.type) {
            case 3: {
                SubtitlesObserver subtitleDownloadHandler = (SubtitlesObserver) this.target;
                List list = (List) this.value;
                Log.i("IxvaRiaMainPlayer", "file download completed");
                ZipFile zipFile = new ZipFile("subs.zip");
                FileHeader fileHeader = zipFile.getFileHeader(subtitleDownloadHandler.this$0.getExternalFilesDir(Environment.getDataDirectory()
                        .getAbsolutePath()) + "/subs.zip");
                // Extraction runs only when getFileHeader finds no entry under that path; when one
                // is found, that entry is removed and nothing is extracted.
                if (fileHeader != null) {
                    zipFile.removeFile(fileHeader);
                } else {
                    // value must be a non-empty list whose first item is a Subtitle2; an empty
                    // list throws IndexOutOfBoundsException. That item's file name picks the zip
                    // entry, which is written as 1.srt under the app's external files directory.
                    new ZipFile(file)
                            .extractFile(((Subtitle2) list.get(0)).getFileName(),
                            String.valueOf(subtitleDownloadHandler.this$0.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.srt");
                    Log.i("IxvaRiaMainPlayer", "file unzip completed");
                }
                return;
            }
            default:
                // Any other type hands the observer, subtitle and file to
                // SubtitleObserver.onDownloadCompleted.
                SubtitleObserver.onDownloadCompleted((SubtitleObserver) this.target, (Subtitle) this.value, file);
                return;
        }
    }
}
