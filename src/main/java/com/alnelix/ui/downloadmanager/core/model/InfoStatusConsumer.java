/*
 * Reacts to a loaded DownloadInfo in one of two ways. Type 0 shows a notification for an error
 * status, and any other type verifies the download's checksum and writes the status back.
 * DownloadInfoConsumer uses type 1 after reloading info for a download that has a checksum.
 */
package com.alnelix.ui.downloadmanager.core.model;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.functions.Consumer;

public final class InfoStatusConsumer implements Consumer {
    public final int type;
    public final DownloadManager2 downloadManager;

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                DownloadManager2 downloadManager2 = this.downloadManager;
                // A null info throws NullPointerException at the status read.
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // The notification is shown only when Helpers.isStatusError accepts the status code; otherwise the
                // info is left as it is.
                if (androidx.versionedparcelable.Helpers.isStatusError(downloadInfo.statusCode)) {
                    DownloadNotifier.showNotification(downloadManager2.context, downloadInfo);
                }
                return;
            }
            default: {
                DownloadManager2 downloadManager2 = this.downloadManager;
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // 200 marks a verified download, 490 a failed checksum check
                if (downloadManager2.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    // A failed check stores the localized error_verify_checksum text; a passed
                    // check clears statusMsg to null.
                    downloadInfo.statusMsg = downloadManager2.context.getString(R.string.error_verify_checksum);
                }
                // The same object is changed in place before being saved, so any holder of it
                // already sees the new status.
                downloadManager2.repository.updateInfo(downloadInfo, false, false);
                return;
            }
        }
    }

    public InfoStatusConsumer(DownloadManager2 downloadManager2, int type) {
        this.type = type;
        this.downloadManager = downloadManager2;
    }
}
