/*
 * Handles a tap on the update control in one of two ways, chosen by the update mode in the session
 * settings. Mode 1 builds a download request for an APK whose name comes from settings, aims it at
 * a file in the folder saved under preference key cache, and registers it with the download
 * library together with a DownloadProgressListener. That listener holds the status text, three
 * layouts and progress bar that this class only passes along. Any other mode hands a VIEW intent
 * to an external app: the configured update URL when it is set, or a fixed address when it is null
 * or empty.
 */
package com.alnelix.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.download.library.d0;
import com.download.library.o;
import com.download.library.r;
import com.download.library.t;
import com.download.library.v;
import com.download.library.y;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class UpdateClickListener implements View.OnClickListener {

    /**
     * Like the other views below, this is only passed on to DownloadProgressListener and never
     * changed here.
     */
    public final LinearLayout updateLayout;

    public final LinearLayout progressLayout;

    public final LinearLayout completeLayout;

    public final ProgressBar progressBar;
    public final BaseActivity activity;
    public final TextView statusText;

    public UpdateClickListener(BaseActivity baseActivity, TextView textView, LinearLayout updateLayout, LinearLayout progressLayout, LinearLayout completeLayout, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.updateLayout = updateLayout;
        this.progressLayout = progressLayout;
        this.completeLayout = completeLayout;
        this.progressBar = progressBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        TextView textView = this.statusText;
        LinearLayout updateLayout = this.updateLayout;
        LinearLayout progressLayout = this.progressLayout;
        LinearLayout completeLayout = this.completeLayout;
        ProgressBar progressBar = this.progressBar;
        if (baseActivity.sessionManager.getSettings().getUpdateMode() == 1) {
            // Whitespace is removed from the suffix but not from the prefix; for example, prefix
            // "app-" and suffix "v 1.2" give "app-v1.2.apk".
            String apkName = baseActivity.sessionManager.getSettings().getApkNamePrefix() + baseActivity.sessionManager.getSettings().getApkNameSuffix().replaceAll("\\s+", "") + ".apk";
            Objects.requireNonNull(com.download.library.e.b(baseActivity));
            Context context = com.download.library.e.c;
            // Take a fresh copy of the default download task
            d0 runtime = d0.h;
            t task;
            // The check of runtime.a, the b() call and the clone all happen under one lock, so
            // concurrent callers cannot interleave between them.
            synchronized (runtime) {
                if (runtime.a == null) {
                    runtime.b();
                }
                task = runtime.a.clone();
            }
            // The application context is stored, not the activity; later steps read it back for
            // the cache directory and the library's null checks.
            task.x = context.getApplicationContext();
            // Uses the string saved under preference key cache, or the public Downloads directory
            // when that key is absent.
            File file = new File(baseActivity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), apkName);
            // Labelled block: if creating the file throws, control jumps past the file setup to
            // the shared settings below, leaving y, B and G unset by this click.
            setupFile: {
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Objects.requireNonNull(d0.h);
                        break setupFile;
                    }
                }
                task.y = file;
                task.B = "";
                String absolutePath = file.getAbsolutePath();
                Context taskContext = task.x;
                File cacheDir = new File(taskContext.getCacheDir(), "download");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // A file inside the app's cache download folder sets G to false; anywhere else
                // sets G to true and passes to m whether B is non-empty, and since B was just set
                // to empty, that path calls m(false).
                if (absolutePath.startsWith(cacheDir.getAbsolutePath())) {
                    task.G = false;
                } else if (!TextUtils.isEmpty(task.B)) {
                    task.m(true);
                    task.G = true;
                } else {
                    task.m(false);
                    task.G = true;
                }
            }
            task.H = true;
            task.c = false;
            task.A = MultiRoleHandler.DEFAULT_INSTANCE;
            task.h = baseActivity.sessionManager.getSettings().getUpdateUrl();
            DownloadProgressListener listener = new DownloadProgressListener(baseActivity, textView, updateLayout, progressLayout, completeLayout, progressBar);
            // One listener instance fills z, A and K, replacing the A value set above.
            task.z = listener;
            task.A = listener;
            task.K = listener;
            Objects.requireNonNull(com.download.library.e.b(task.x));
            Objects.requireNonNull(task.x, "context can't be null .");
            // An empty update URL ends mode 1 with NullPointerException before anything is queued,
            // though the target file may already have been created.
            if (TextUtils.isEmpty(task.h)) {
                throw new NullPointerException("url can't be empty .");
            }
            String tag = r.e_3;
            r downloader = r.c.a;
            Objects.requireNonNull(downloader);
            if (!TextUtils.isEmpty(task.h)) {
                Object lock = downloader.d;
                // The duplicate check and the registration below happen under downloader.d, so two
                // clicks for the same URL cannot both register.
                synchronized (lock) {
                    // Skip the request when a task for the same URL is already registered
                    y registry = ((y.a) null).a;
                    String url = task.h;
                    Objects.requireNonNull(registry);
                    if (!TextUtils.isEmpty(url) && registry.a.get(url) != null) {
                        Log.e(r.e_3, "task exists:" + task.h);
                    } else {
                        v wrapper = new v();
                        wrapper.b_3 = task;
                        wrapper.d_3 = task.w;
                        wrapper.i = task.n;
                        wrapper.j = task.o;
                        wrapper.m = task.q;
                        // With c false and A holding the listener, k comes out true here.
                        wrapper.k = task.c || task.A != null;
                        String taskUrl = task.h;
                        if (taskUrl != null) {
                            // The wrapper is registered under its URL before the work is queued,
                            // so a later click for the same URL hits the duplicate check.
                            registry.a.put(taskUrl, wrapper);
                        }
                        r.a queuedTask = downloader.new a(task, wrapper);
                        downloader.a_4.execute(new o(queuedTask));
                    }
                }
            }
        } else if (baseActivity.sessionManager.getSettings().getUpdateUrl() == null || baseActivity.sessionManager.getSettings().getUpdateUrl().isEmpty()) {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/profile")));
        } else {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.sessionManager.getSettings().getUpdateUrl())));
        }
    }
}
