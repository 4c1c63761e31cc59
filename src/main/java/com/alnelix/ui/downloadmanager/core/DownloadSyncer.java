/*
 * Turns a download's state into a notification tag and posts one notification per download under
 * that tag. makeNotificationTag picks the kind from visibility and status code. showNotification
 * builds the matching icon, text and progress, posts it with id 0 and records the tag and time in
 * notificationStates, keyed by download id. A later call for the same download passes that record
 * as prevState, so a changed kind removes the old notification before the new one appears.
 */
package com.alnelix.ui.downloadmanager.core;

import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.service.DownloadService;

import java.util.UUID;

/**
 * Keeps one notification per download in step with the download list: DownloadListener kind 0
 * takes each list, shows what changed and cancels the notifications of downloads gone from it;
 * a finished download is then marked hidden (visibility 2) in the store by ActionRunnable kind 0.
 * Tags are "type:id" (1 running, 2 paused or waiting, 3 finished, 4 failed).
 */
public class DownloadSyncer {
    public static final int TYPE_ACTIVE = 1;
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_FINISHED = 3;
    public static final int TYPE_ERROR = 4;

    /** The notification last shown for a download, and when. */
    public static class NotificationState {
        public final String tag;
        public final long lastUpdateTime;

        public NotificationState(String tag, long lastUpdateTime) {
            this.tag = tag;
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    public final Context context;
    public final DownloadStorage downloadRepo;
    public final NotificationManager notifyManager;
    public final ArrayMap<UUID, NotificationState> notificationStates = new ArrayMap<>();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public DownloadSyncer(Context context, DownloadStorage downloadRepo) {
        // Kept as the application context, so the syncer holds no screen that passed itself in.
        this.context = context.getApplicationContext();
        this.downloadRepo = downloadRepo;
        this.notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** "type:id" for a download that has something to show, else null (hidden or cancelled). */
    public static String makeNotificationTag(DownloadInfo info) {
        // Visibility is checked before status, so a hidden download gets no tag even when it
        // finished.
        if (info.visibility == 2) {
            return null;
        }
        int status = info.statusCode;
        int type;
        if (status == DownloadInfo.STATUS_SUCCESS) {
            type = TYPE_FINISHED;
        } else if (status == DownloadInfo.STATUS_CANCELLED) {
            return null;
        } else if (status >= 400) {
            type = TYPE_ERROR;
        } else if (status == DownloadInfo.STATUS_RUNNING) {
            type = TYPE_ACTIVE;
        } else {
            type = TYPE_PENDING;
        }
        // Example: a running download with id u gives "1:u"; once pending it gives "2:u", so the
        // tag shifts with the kind.
        return type + ":" + info.id;
    }

    public boolean shouldNotify(int type) {
        return type >= TYPE_ACTIVE && type <= TYPE_ERROR;
    }

    public void showNotification(InfoAndPieces pieces, NotificationState prevState, String tag, int type) {
        DownloadInfo info = pieces.info;
        // The notification id is always 0, so only the tag tells notifications apart; a kind
        // change leaves the old tag behind, and it is cancelled here.
        if (prevState != null && !prevState.tag.equals(tag)) {
            notifyManager.cancel(prevState.tag, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DownloadService.CHANNEL_ID)
                .setContentTitle(info.fileName);
        switch (type) {
            case TYPE_ACTIVE:
                long total = info.totalBytes;
                // Multiplying before dividing keeps whole percents: 30 of 120 bytes gives 3000 /
                // 120 = 25. With no known total the bar is indeterminate at 0.
                int progress = total > 0 ? (int) (pieces.downloadedBytes() * 100 / total) : 0;
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setProgress(100, progress, total <= 0)
                        .setOngoing(true);
                break;
            case TYPE_PENDING:
                builder.setSmallIcon(android.R.drawable.stat_sys_download)
                        .setContentText(context.getString(R.string.download_waiting));
                break;
            case TYPE_FINISHED:
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentText(context.getString(R.string.download_finished))
                        .setAutoCancel(true);
                break;
            default:
                String error = context.getString(R.string.download_failed);
                builder.setSmallIcon(android.R.drawable.stat_notify_error)
                        .setContentText(info.statusMsg == null ? error : error + ": " + info.statusMsg)
                        .setAutoCancel(true);
                break;
        }
        notifyManager.notify(tag, 0, builder.build());
        // elapsedRealtime counts from boot and ignores wall-clock changes; the new state replaces
        // any earlier one for this id.
        notificationStates.put(info.id, new NotificationState(tag, SystemClock.elapsedRealtime()));
    }
}
