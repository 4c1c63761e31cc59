package com.alnelix.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;

/**
 * Queued (tag "reschedule") when the network or power preferences change: starts again every
 * download that waits, leaving the ones the user paused.
 */
public class RescheduleAllWorker extends Worker {
    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadManager2.getInstance(getApplicationContext()).resumeDownloads(true);
        return Result.success();
    }
}
