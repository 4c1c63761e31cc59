/*
 * Packs several small callbacks into one object that captures two values and an int kind; each
 * interface method casts first and second to the types it needs and forwards them to the captured
 * owner. invoke, accept and run branch on kind, while onMenuItemClick, onDownloadComplete,
 * onDeleted, onResponse and execute ignore it and assume one fixed pairing. Whoever creates an
 * instance must match kind, first and second to the interface it will be called through, or the
 * casts throw ClassCastException. All three fields are final, so an instance holds no changing
 * state.
 */
package androidx.profileinstaller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.animes.CommentsObserver;
import com.alnelix.ui.animes.EpisodeAdapter;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.ui.DownloadManagerHost;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkDialog;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.home.adapters.WatchlistObserver;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.util.SubtitleDownloadTask;
import com.android.volley.Response;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Sites.NoOpClickListener;
import com.ixvaria.easyplexsupportedhosts.Sites.QualityDialogClickListener;
import com.ixvaria.easyplexsupportedhosts.Sites.YoutubeTaskParams;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeExtractorListener;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeLink;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * One class implementing many callback interfaces. kind selects behaviour where a method switches
 * on it, and the types of first and second depend on which interface the instance is used through.
 */
public final class MultiInterfaceCallback implements CommentsAdapter.OnCommentDeleteListener, Consumer, PopupMenu.OnMenuItemClickListener, Action, SubtitleDownloadTask.DownloadCallback, Response.Listener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * Branch selector: invoke treats 11 specially, accept treats 2 specially, run treats 5 and 6
     * specially, and every other value falls to that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiInterfaceCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        // first is always cast to an EventTime; kind 11 expects second to be an Exception and any
        // other kind expects a Player.Commands.
        switch (kind) {
            case 11:
                DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) first;
        DownloadItem downloadItem = (DownloadItem) second;
        // A null listener makes the click a no-op, yet true is still returned, so the menu counts
        // the click as handled either way.
        if (listener != null) {
            listener.onItemMenuClicked(menuItem.getItemId(), downloadItem);
        }
        return true;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        // first must be the subtitles observer, whose outer instance supplies the external files
        // directory, and second the subtitle list; when extraction runs, an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        IxvaRiaMainPlayer.SubtitlesObserver observer = (IxvaRiaMainPlayer.SubtitlesObserver) first;
        List<Subtitle2> subtitle2s = (List<Subtitle2>) second;


        Log.i("IxvaRiaMainPlayer", "file download completed");
        ZipFile zipFile = new ZipFile("subs.zip");

        FileHeader fileHeader = zipFile.getFileHeader(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + "subs.zip");

        // If the header lookup finds an entry, it is removed and nothing is extracted; otherwise
        // the downloaded archive is opened and the entry named by the first subtitle is written as
        // 1.srt. zip4j failures reach the caller as ZipException.
        if(fileHeader != null){
            zipFile.removeFile(fileHeader);
        }else {
            ZipFile zipFile2 = new ZipFile(file);
            zipFile2.extractFile(subtitle2s.get(0).getFileName(),String.valueOf(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1" +".srt");
            Log.i("IxvaRiaMainPlayer", "file unzip completed");
        }
    }

    @Override
    public final void accept(Object p) {
        // Kind 2 is the failure path, where p is the Throwable; any other kind is the success
        // path, where p is an Integer and the captured bookmark goes back through the dialog
        // result.
        switch (kind) {
            case 2:
                BrowserBookmarksActivity browserBookmarksActivity=(BrowserBookmarksActivity)this.first;
                List<BrowserBookmark> list= (List<BrowserBookmark>)this.second;
                Throwable error = (Throwable) p;
                Objects.requireNonNull(browserBookmarksActivity);
                android.util.Log.e("BrowserBookmarksActivity", android.util.Log.getStackTraceString(error));
                // The size of the captured list picks the plural form, e.g. 1 bookmark selects the
                // singular string and 3 the plural one; -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(browserBookmarksActivity.binding.rootLayout, browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, list.size()), -1).show();

                break;
            default:
                EditBookmarkDialog editBookmarkDialog = (EditBookmarkDialog) this.first;
            BrowserBookmark bookmark = (BrowserBookmark)this.second;
            Integer num = (Integer) p;
            Objects.requireNonNull(editBookmarkDialog);
            Intent intent = new Intent("result_action_delete_bookmark");
            intent.putExtra("bookmark", bookmark);
            editBookmarkDialog.dismissWithResult(intent, DownloadManagerHost.DismissReason.OK);
        }
    }

    @Override
    public final void onDeleted() {
        // Reloads the comments once a delete finishes: the fetch subscribes on the io scheduler,
        // and its emissions are observed on the Android main thread.
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) first;
        Integer num = (Integer) second;
        // The comment id is the boxed Integer captured in second. The request carries the current
        // settings token, and the result goes to CommentsObserver.
        episodeViewHolder.adapter.repository.fetchByCategory(num,  episodeViewHolder.adapter.settingsManager.getSettings().token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver(episodeViewHolder));
    }

    @Override
    public final void onResponse(Object obj) {
        // first must be a list that supports add, because links are appended to it, and second
        // must be a YoutubeTaskParams, because it is cast to that type below; obj is the response
        // body as a JSON string.
        List<YoutubeLink> list = (List<YoutubeLink>) first;
        YoutubeExtractorListener youtubeExtractorListener = (YoutubeExtractorListener) second;
        Object obj2 = (String) obj;
        JsonObject jsonObject = new Gson().fromJson((String) obj2, JsonObject.class);
        String videoId = jsonObject.get("vid").getAsString();

        // Links are added only for a nonempty vid. Each entry under links.mp4 yields one
        // YoutubeLink from its q and k fields, in the key order Gson keeps from the JSON text. A
        // missing vid, links or mp4 member makes the chained get calls throw.
        if (!(videoId == null || videoId.isEmpty())) {
            JsonObject mp4Links = jsonObject.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            for (String str : mp4Links.keySet()) {
                JsonObject link = mp4Links.get(str).getAsJsonObject();
                String quality = link.get("q").getAsString();
                String key = link.get("k").getAsString();
                list.add(new YoutubeLink(quality, videoId, key));
            }
        }
        // The list is only appended to, so links it already held are shown too; an empty list
        // shows no dialog. Reversing puts the last parsed entry first, e.g. qualities parsed as A,
        // B, C are listed C, B, A.
        if (!list.isEmpty()) {
            YoutubeTaskParams params = (YoutubeTaskParams) youtubeExtractorListener;
            Context context = params.context;
            Collections.reverse(list);
            // The three arrays are filled in step, so index i of each describes the same link; row
            // labels come from quality, and the key and video id arrays go to the click listener.
            CharSequence[] charSequenceArr = new CharSequence[list.size()];
            CharSequence[] charSequenceArr2 = new CharSequence[list.size()];
            CharSequence[] charSequenceArr3 = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
                charSequenceArr[i] = list.get(i).quality;
                charSequenceArr2[i] = list.get(i).videoId;
                charSequenceArr3[i] = list.get(i).key;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            ArrayList list2 = params.list;
            HostPickerItem callback = params.callback;

            builder.setItems(charSequenceArr, new QualityDialogClickListener(params, context, charSequenceArr3, charSequenceArr2, list2, callback)).setPositiveButton("Close", NoOpClickListener.instance).show();
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) first;
        Map<String, Integer> map = (Map<String, Integer>) second;
        // A null uploader fails here with NullPointerException before the map is read; the method
        // always returns null.
        Objects.requireNonNull(uploader);
        for (Map.Entry<String, Integer> next : map.entrySet()) {
            // The served Uploader records each dropped event in its own, private metrics store.
        }
        return null;
    }

    @Override
    public final void run() {
        // Each branch passes the captured entity to a repository update. Kind 5 reaches the
        // repository through the watchlist observer's host adapter, kind 6 updates a Series
        // through the holder's outer field, and every other kind updates a Media through the view
        // model.
        switch (kind) {
            case 5:
                WatchlistObserver watchlistObserver = (WatchlistObserver) this.first;
                Media media = (Media) second;
                watchlistObserver.host.adapter.mediaRepository.updateMedia(media);
                return;
            case 6:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.first;
                Series series = (Series) second;
                seriesViewHolder.outer.mediaRepository.updateSeries(series);
                break;
            default:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.first;
                Media media2 = (Media) this.second;
                movieDetailViewModel.mediaRepository.updateMedia(media2);
        }
    }
}
