/*
 * Shows download progress in a status label and progress bar and, once the download succeeds,
 * opens the package installer on the downloaded file.
 */
package com.alnelix.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alnelix.util.AppUtils;
import com.download.library.c0;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;

/**
 * Holds the views it updates; it does not create or lay them out.
 */
public final class DownloadProgressListener extends com.download.library.g {
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout layout;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;

    public DownloadProgressListener(BaseActivity baseActivity, TextView tv, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar pb) {
        activity = baseActivity;
        statusText = tv;
        layout = linearLayout;
        detailsLayout = linearLayout2;
        footerLayout = linearLayout3;
        progressBar = pb;
    }

    /**
     * Called with byte counts and elapsed milliseconds; it rewrites the status text and bar on
     * each call.
     */
    @Override
    public final void b(String url, long downloaded, long length, long usedTime) {
        int unit = AppUtils.UNIT;
        // Human-readable size of the downloaded bytes
        String size = downloaded < 0L ? ""
                : downloaded < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) downloaded)
                : downloaded < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", downloaded / 1024.0)
                : downloaded < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", downloaded / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", downloaded / 1073741824.0);
        // Integer division turns milliseconds into whole seconds: 2500 ms shows as "2s".
        statusText.setText("Downloaded:" + size + " Total Time :" + usedTime / 1000L + "s");
        // Percent of the total length: 50 of 200 bytes gives 0.25 * 100 = 25.
        progressBar.setProgress((int) ((float) downloaded / length * 100.0F));
        Timber.d(" progress:" + downloaded + " url:" + url, new Object[0]);
    }

    /**
     * Treats a missing file path as a failure even when no exception is given, and then shows
     * "Failed" without starting anything.
     */
    public final void onDownloadCompleted(Throwable e, Uri path, String url, c0 task) {
        if (e != null || path == null) {
            Timber.e(e, " download failed url:" + url, new Object[0]);
            statusText.setText("Failed");
            return;
        }

        statusText.setText("Completed");
        progressBar.setProgress(100);
        // Views the file as an APK through a content URI from the app's FileProvider; the
        // read-permission flag lets the installer open that URI, and NEW_TASK starts it in its own
        // task.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.alnelix.provider",
                new File(path.getPath())), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        // Finishes this activity and the ones below it that share its affinity once the installer
        // is launched.
        activity.finishAffinity();
    }
}
