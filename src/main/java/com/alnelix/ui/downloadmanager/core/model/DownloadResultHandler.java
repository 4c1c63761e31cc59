/*
 * Handles the DownloadInfo loaded for a parameter change. It applies the ChangeableParams through
 * DownloadManager2, clears the pending request, and reports the outcome to every listener. It then
 * finishes the download when forced or when applyParams reported a change.
 */
package com.alnelix.ui.downloadmanager.core.model;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

import io.reactivex.functions.Consumer;

public final class DownloadResultHandler implements Consumer {
    public final DownloadManager2 downloadManager;
    public final ChangeableParams params;
    public final UUID downloadId;
    public final boolean finish;

    @Override
    public final void accept(Object obj) {
        DownloadManager2 downloadManager2 = this.downloadManager;
        ChangeableParams changeableParams = this.params;
        UUID uuid = this.downloadId;
        boolean forceFinish = this.finish;
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // errors[0] stays null unless the info is null or applyParams throws; the array goes to
        // notifyResult for each listener.
        Throwable[] errors = new Throwable[1];
        boolean changed = false;
        try {
            // A null info becomes a NullPointerException, so it reaches listeners the same way as
            // an applyParams failure, with a null file name.
            if (downloadInfo == null) {
                throw new NullPointerException();
            }
            changed = downloadManager2.applyParams(downloadInfo, changeableParams);
        } catch (Throwable th) {
            errors[0] = th;
        }
        // Listeners are notified whether applying the params succeeded or not
        downloadManager2.pendingRequests.remove(uuid);
        String name = null;
        if (downloadInfo != null) {
            name = downloadInfo.fileName;
        }
        for (DownloadListener downloadListener : downloadManager2.listeners) {
            if (downloadListener != null) {
                DownloadManager2.notifyResult(uuid, name, errors, downloadListener);
            }
        }
        // With finish false and changed false the method returns here; finish true, or applyParams
        // returning true, reaches finishDownload. A throw leaves changed false, so in that case
        // only finish true finishes the download.
        if (!forceFinish && !changed) {
            return;
        }
        downloadManager2.finishDownload(uuid);
    }

    public DownloadResultHandler(DownloadManager2 downloadManager2, ChangeableParams changeableParams, UUID uuid, boolean finish) {
        this.downloadManager = downloadManager2;
        this.params = changeableParams;
        this.downloadId = uuid;
        this.finish = finish;
    }
}
