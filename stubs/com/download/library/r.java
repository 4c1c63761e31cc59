// Stand-in for the download library's downloader: fetches a task's address into its file over OkHttp, telling its listeners on the main thread.
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class r {
    public static final String e_3 = "Downloader";
    public final Object d = new Object();
    public final ExecutorService a_4 = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Holder of the one downloader. */
    public static final class c {
        public static final r a = new r();
    }

    /** One download: the task and its record in the registry. */
    public final class a implements Runnable {
        private final t task;
        private final v record;

        public a(t task, v record) {
            this.task = task;
            this.record = record;
        }

        @Override
        public void run() {
            final String url = task.h;
            final File file = task.y;
            Throwable failure = null;
            long start = SystemClock.elapsedRealtime();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(record.d_3, TimeUnit.MILLISECONDS)
                    .readTimeout(record.i, TimeUnit.MILLISECONDS)
                    .build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                final long total = body.contentLength();
                long done = 0L;
                long lastReport = 0L;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime();
                        if (record.k && task.A != null && now - lastReport >= record.j) {
                            lastReport = now;
                            report(url, done, total, now - start);
                        }
                    }
                }
                if (record.k && task.A != null) {
                    report(url, done, total, SystemClock.elapsedRealtime() - start);
                }
            } catch (Exception e) {
                failure = e;
            } finally {
                y.INSTANCE.a.remove(url);
            }
            final Throwable error = failure;
            main.post(() -> {
                Uri path = file == null ? null : Uri.fromFile(file);
                if (task.z != null) {
                    task.z.onDownloadCompleted(error, path, url, task);
                }
                if (task.K != null && task.K != task.z) {
                    task.K.onDownloadCompleted(error, path, url, task);
                }
            });
        }

        private void report(final String url, final long done, final long total, final long elapsed) {
            final w listener = task.A;
            main.post(() -> listener.b(url, done, total, elapsed));
        }
    }
}
