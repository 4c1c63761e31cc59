/*
 * Despite its name, one type reads a DownloadInfo rather than an error. Type 0 either shows a
 * notification for an on-hold status or restarts the matching active task. Types 1 and 2 log a
 * failed info lookup for the id and ask listeners to update. DownloadInfoConsumer uses type 2 for
 * errors from its checksum reload.
 */
package com.alnelix.ui.downloadmanager.core.model;

import android.util.Log;

import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

import io.reactivex.functions.Consumer;

public final class InfoErrorConsumer implements Consumer {
    public final int type;
    public final DownloadManager2 downloadManager;
    public final UUID downloadId;

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                DownloadManager2 downloadManager2 = this.downloadManager;
                UUID uuid = this.downloadId;
                // A null info throws NullPointerException at the status read.
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // When Helpers.isStatusOnHold accepts the status, only a notification is shown and the task is not
                // restarted.
                if (androidx.versionedparcelable.Helpers.isStatusOnHold(downloadInfo.statusCode)) {
                    DownloadNotifier.showNotification(downloadManager2.context, downloadInfo);
                } else {
                    // The task restarts only if activeTasks holds one for the id and no request
                    // for that id is still pending; otherwise nothing happens.
                    DownloadTask downloadTask = downloadManager2.activeTasks.get(uuid);
                    if (downloadTask != null && !downloadManager2.pendingRequests.containsKey(uuid)) {
                        downloadTask.start();
                    }
                }
                return;
            }
            case 1: {
                DownloadManager2 downloadManager2 = this.downloadManager;
                UUID uuid = this.downloadId;
                Throwable th = (Throwable) obj;
                // Types 1 and 2 differ only in logging: 1 goes through Timber, 2 through
                // android.util.Log.
                timber.log.Timber.e("Getting info " + uuid + " error: " + Log.getStackTraceString(th), new Object[0]);
                if (downloadManager2.hasListeners()) {
                    for (DownloadListener downloadListener : downloadManager2.listeners) {
                        if (downloadListener != null) {
                            downloadListener.onUpdate();
                        }
                    }
                }
                return;
            }
            default: {
                DownloadManager2 downloadManager2 = this.downloadManager;
                UUID uuid = this.downloadId;
                Throwable th = (Throwable) obj;
                Log.e("n", "Getting info " + uuid + " error: " + Log.getStackTraceString(th));
                if (downloadManager2.hasListeners()) {
                    for (DownloadListener downloadListener : downloadManager2.listeners) {
                        if (downloadListener != null) {
                            downloadListener.onUpdate();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Arguments are manager, id, type; type 0 uses the id to look up activeTasks and
     * pendingRequests.
     */
    public InfoErrorConsumer(DownloadManager2 downloadManager2, UUID uuid, int type) {
        this.type = type;
        this.downloadManager = downloadManager2;
        this.downloadId = uuid;
    }
}
