package com.alnelix.ui.downloadmanager.core.model;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;

/**
 * The download engine: runs each download as a DownloadTask on its own thread, pauses, resumes
 * and deletes them. State lives in AppDatabase, so the lists follow it from there; listeners
 * hear of state changes and errors.
 */
public final class DownloadManager2 {
    public static volatile DownloadManager2 INSTANCE;

    public final Context context;
    public final DownloadStorage repository;
    public final OkHttpClient client;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<UUID, DownloadTask> activeTasks = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private boolean started;

    public DownloadManager2(Context context, DownloadStorage repository) {
        this.context = context.getApplicationContext();
        this.repository = repository;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static DownloadManager2 getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DownloadManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DownloadManager2(context, DownloadInjector.provideStorage(context));
                }
            }
        }
        return INSTANCE;
    }

    /** Once per process: resumes the downloads that were running when the app last stopped. */
    public synchronized void startEngine() {
        if (!started) {
            started = true;
            restoreDownloads();
        }
    }

    public void restoreDownloads() {
        executor.execute(() -> {
            for (DownloadInfo info : repository.database.downloadDao().getAllInfo()) {
                if (info.statusCode == DownloadInfo.STATUS_RUNNING || info.statusCode == DownloadInfo.STATUS_PENDING) {
                    runDownload(info.id);
                }
            }
        });
    }

    /** Stores a new download and starts it; one added paused waits to be resumed. */
    public void addDownload(DownloadInfo info) {
        executor.execute(() -> {
            repository.addInfo(info);
            notifyUpdate();
            if (info.statusCode != DownloadInfo.STATUS_PAUSED) {
                runDownload(info.id);
            }
        });
    }

    public void runDownload(UUID id) {
        DownloadTask task = new DownloadTask(this, id);
        if (activeTasks.putIfAbsent(id, task) == null) {
            executor.execute(task);
            try {
                ContextCompat.startForegroundService(context, new Intent(context, DownloadService.class));
            } catch (IllegalStateException e) {
                // Android refuses services to apps in the background; the download runs on.
                Log.w("DownloadManager2", "DownloadService not started: " + e.getMessage());
            }
        }
    }

    public void pauseDownload(UUID id) {
        DownloadTask task = activeTasks.get(id);
        if (task != null) {
            task.pause();
        }
    }

    public void resumeDownload(UUID id) {
        runDownload(id);
    }

    public void pauseAllDownloads() {
        for (DownloadTask task : activeTasks.values()) {
            task.pause();
        }
    }

    /**
     * Starts every download that has not finished; ignorePaused leaves the ones the user paused.
     */
    public void resumeDownloads(boolean ignorePaused) {
        executor.execute(() -> {
            for (DownloadInfo info : repository.database.downloadDao().getAllInfo()) {
                if (info.statusCode != DownloadInfo.STATUS_SUCCESS
                        && !(ignorePaused && info.statusCode == DownloadInfo.STATUS_PAUSED)) {
                    runDownload(info.id);
                }
            }
        });
    }

    /** Removes the entry and keeps its file. */
    public void removeDownload(UUID id) {
        executor.execute(() -> {
            DownloadInfo info = repository.database.downloadDao().getInfoById(id);
            if (info != null) {
                delete(info, false);
            }
        });
    }

    /** Removes the entries, and their files where withFile is set. */
    public void deleteDownloads(boolean withFile, DownloadInfo... infos) {
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                delete(info, withFile);
            }
        });
    }

    private void delete(DownloadInfo info, boolean withFile) {
        DownloadTask task = activeTasks.get(info.id);
        if (task != null) {
            task.stop();
        }
        repository.deleteInfo(info);
        if (withFile) {
            File file = new File(info.dirPath.getPath(), info.fileName);
            file.delete();
        }
        notifyUpdate();
    }

    void onTaskEnded(DownloadTask task) {
        activeTasks.remove(task.id, task);
        notifyUpdate();
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    void notifyUpdate() {
        for (DownloadListener listener : listeners) {
            listener.onUpdate();
        }
    }

    void notifyError(UUID id, String name, Throwable error) {
        for (DownloadListener listener : listeners) {
            listener.onError(id, name, error);
        }
    }
}
