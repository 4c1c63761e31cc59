package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.core.system.FileSystemHelper;
import com.alnelix.ui.downloadmanager.core.system.SystemUtils;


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

    public AddDownloadHolder(@NonNull Application application) {
        super(application);
        this.repository = DownloadInjector.provideStorage(application);
        this.engine = DownloadManager2.getInstance(application);
        this.dirPath = Uri.parse(DownloadInjector.getSettings(application).getDownloadPath());
        this.fileSystem = (FileSystemHelper) SystemUtils.getComponent(application);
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
     * Makes a download from the form and hands it to the engine, started at once unless autoStart
     * is off. Gives null, and adds nothing, while the URL or the name is empty. A name left empty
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
        engine.addDownload(info);
        return info;
    }
}
