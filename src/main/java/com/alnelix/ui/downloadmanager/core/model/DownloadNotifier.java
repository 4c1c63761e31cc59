package com.alnelix.ui.downloadmanager.core.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.service.DownloadService;

/**
 * Tells the user how a download ended, or that it waits: one notification per download, tagged
 * with its id, so a later state of the same download replaces the earlier one.
 */
public final class DownloadNotifier {
    private DownloadNotifier() {
    }

    public static void showNotification(Context context, DownloadInfo info) {
        String text = statusText(context, info);
        if (text == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(DownloadService.CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        }
        boolean finished = info.statusCode == DownloadInfo.STATUS_SUCCESS;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DownloadService.CHANNEL_ID)
                .setSmallIcon(finished ? android.R.drawable.stat_sys_download_done : android.R.drawable.stat_notify_error)
                .setContentTitle(info.fileName)
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify(info.id.toString(), 0, builder.build());
    }

    /** Null for a download that is still pending, running or paused: those get no notice. */
    static String statusText(Context context, DownloadInfo info) {
        int status = info.statusCode;
        if (status == DownloadInfo.STATUS_SUCCESS) {
            return context.getString(R.string.download_finished);
        }
        if (status == DownloadInfo.STATUS_WAITING_TO_RETRY || status == DownloadInfo.STATUS_WAITING_FOR_NETWORK
                || status == 197 || status == 198) {
            return context.getString(R.string.download_waiting);
        }
        if (status >= 400 && status < 600) {
            String error = context.getString(R.string.download_failed);
            return info.statusMsg == null ? error : error + ": " + info.statusMsg;
        }
        return null;
    }
}
