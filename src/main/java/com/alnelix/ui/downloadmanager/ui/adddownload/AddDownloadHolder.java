package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadEntry;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.core.system.FileSystemHelper;
import com.alnelix.ui.downloadmanager.core.system.SystemUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The add-download dialog's model: the form (state), the folder the file goes to, and the step
 * that turns them into a download.
 */
public class AddDownloadHolder extends AndroidViewModel {
    public final DownloadItemState state = new DownloadItemState();
    /** Shows the paste button while the clipboard holds text. */
    public final ObservableBoolean pasteVisible = new ObservableBoolean();
    /** Connections a download may use; the engine fetches each over one. */
    public final ObservableInt speedLevel = new ObservableInt(1);
    public final DownloadStorage repository;
    public final DownloadManager2 engine;
    /** The folder, a file:// Uri; the save-downloads-in setting until another is picked. */
    public Uri dirPath;
    /** Sent with the request when set, and the title the file belongs to. */
    public String userAgent;
    public String mediaId;
    /** Tells the folder's path and free space. */
    public final FileSystemHelper fileSystem;
    public final DownloadSettings settings;
    /** How asking the server about the link went; UNKNOWN until it is asked. */
    public final MutableLiveData<FetchState> fetchState =
            new MutableLiveData<>(new FetchState(FetchState.Status.UNKNOWN, null));
    /** The folders the form offers: the save-downloads-in and move-after-download folders. */
    public final MutableLiveData<List<DownloadEntry>> dirs = new MutableLiveData<>();

    public AddDownloadHolder(@NonNull Application application) {
        super(application);
        this.repository = DownloadInjector.provideStorage(application);
        this.engine = DownloadManager2.getInstance(application);
        this.dirPath = Uri.parse(DownloadInjector.getSettings(application).getDownloadPath());
        this.fileSystem = (FileSystemHelper) SystemUtils.getComponent(application);
        this.settings = DownloadInjector.getSettings(application);
        List<DownloadEntry> folders = new ArrayList<>();
        folders.add(new DownloadEntry(Uri.parse(settings.getDownloadPath()).getPath()));
        String movePath = Uri.parse(settings.getMoveAfterDownloadPath()).getPath();
        if (movePath != null && !movePath.equals(folders.get(0).path)) {
            folders.add(new DownloadEntry(movePath));
        }
        dirs.setValue(folders);
    }

    /** A step of asking the server about the link, with the error when it failed. */
    public static final class FetchState {
        public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /**
     * Asks the server about the form's link off the main thread: the file name (from the
     * response's Content-Disposition or the link, kept when the form already has one) and the
     * size. fetchState goes FETCHING, then FETCHED or ERROR with the cause. With no link there is
     * nothing to ask (the form opens on an empty one), and fetchState stays as it is.
     */
    public void fetchLink() {
        final String url = state.url == null ? null : state.url.trim();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        fetchState.setValue(new FetchState(FetchState.Status.FETCHING, null));
        final String agent = userAgent;
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                connection.setInstanceFollowRedirects(true);
                if (agent != null) {
                    connection.setRequestProperty("User-Agent", agent);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code);
                }
                final String guessedName = URLUtil.guessFileName(url, connection.getHeaderField("Content-Disposition"),
                        connection.getContentType());
                final long size = connection.getContentLengthLong();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (TextUtils.isEmpty(state.name)) {
                        state.name = guessedName;
                    }
                    state.downloadSize = size;
                    fetchState.setValue(new FetchState(FetchState.Status.FETCHED, null));
                });
            } catch (Exception e) {
                fetchState.postValue(new FetchState(FetchState.Status.ERROR, e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * The model a folder change refreshes: StorageTask (kind 1) takes it with the chosen folder and,
     * off the main thread, fills the form's folder path and free space.
     */
    public static final class ParamsChangedCallback {
        public final AddDownloadHolder viewModel;

        public ParamsChangedCallback(AddDownloadHolder viewModel) {
            this.viewModel = viewModel;
        }
    }

    /**
     * Makes a download from the form and hands it to the engine (DeferredTask kind 0), started at
     * once unless autoStart is off. Gives null, and adds nothing, while the URL or the name is empty. A name left empty
     * is taken from the URL's last path part.
     */
    public DownloadInfo addDownload() {
        if (TextUtils.isEmpty(state.url)) {
            return null;
        }
        String name = state.name;
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(state.url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        DownloadInfo info = new DownloadInfo(dirPath, state.url.trim(), name);
        info.description = state.description;
        info.totalBytes = state.downloadSize;
        info.userAgent = userAgent;
        info.mediaId = mediaId;
        if (!state.autoStart) {
            info.statusCode = DownloadInfo.STATUS_PAUSED;
        }
        // Added over a file of the same name unless the replace-duplicates setting is off.
        new DeferredTask(this, info, new ArrayList<>(), 0).run();
        return info;
    }

    /** The deferred add (DeferredTask kind 0) reaches the engine as holder.owner.service.get(). */
    public final AddDownloadHolder owner = this;
    public final EngineHandle service = new EngineHandle();

    /** Hands a made download to the engine; this engine keeps no request headers of its own. */
    public final class EngineHandle {
        public EngineHandle get() {
            return this;
        }

        public void addDownload(DownloadInfo info, List<?> requestHeaders) {
            engine.addDownload(info);
        }

        /** Adds the download over a file of the same name in its folder, which is deleted first. */
        public void addDownloadWithReplace(DownloadInfo info, List<?> requestHeaders) {
            if (info.dirPath != null && info.dirPath.getPath() != null) {
                new java.io.File(info.dirPath.getPath(), info.fileName).delete();
            }
            engine.addDownload(info);
        }
    }
}
