package com.alnelix.ui.downloadmanager.core.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;
import com.alnelix.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
    /** The download settings (move after download, replace duplicates, ...). */
    public final DownloadSettings settings;
    public final DownloadStorage repository;
    public final OkHttpClient client;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<UUID, DownloadTask> activeTasks = new ConcurrentHashMap<>();
    /** Change-params requests not yet applied, by download id. */
    public final Map<UUID, ChangeableParams> pendingRequests = new ConcurrentHashMap<>();
    final ExecutorService executor = Executors.newCachedThreadPool();
    private boolean started;

    public DownloadManager2(Context context, DownloadStorage repository) {
        this.context = context.getApplicationContext();
        this.settings = DownloadInjector.getSettings(this.context);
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

    /**
     * Whether the settings let downloads run now: on an unmetered network when unmetered-only is
     * set, not roaming unless roaming is enabled, while charging when download-only-when-charging
     * is set, and above 15 % battery when battery control is on.
     */
    public boolean canRunNow() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            Network network = connectivity.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : connectivity.getNetworkCapabilities(network);
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return false;
            }
            if (settings.isUnmeteredConnectionsOnly() && connectivity.isActiveNetworkMetered()) {
                return false;
            }
            if (!settings.isRoamingEnabled() && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) {
                return false;
            }
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (settings.isDownloadOnlyWhenCharging() && plugged == 0) {
                return false;
            }
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (settings.isBatteryControlEnabled() && plugged == 0 && level >= 0 && scale > 0 && level * 100 / scale <= 15) {
                return false;
            }
        }
        return true;
    }

    /**
     * The network settings changed: running downloads wait when they may no longer run, else the
     * waiting ones resume.
     */
    public void applyNetworkPreferences() {
        applyRunConditions();
    }

    /** The charging or battery settings changed: as applyNetworkPreferences. */
    public void applyPowerPreferences() {
        applyRunConditions();
    }

    /** Starts the unfinished downloads the user did not pause, when the settings let them run. */
    public void refreshDownloads() {
        if (canRunNow()) {
            resumeDownloads(true);
        }
    }

    private void applyRunConditions() {
        if (canRunNow()) {
            resumeDownloads(true);
        } else {
            for (DownloadTask task : activeTasks.values()) {
                task.waitForRunConditions();
            }
        }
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

    /** Applies params to a stored download on the engine's threads; DownloadResultHandler ends the request. */
    public void changeParams(UUID id, ChangeableParams params) {
        pendingRequests.put(id, params);
        executor.execute(() -> new DownloadResultHandler(this, params, id, false)
                .accept(repository.database.downloadDao().getInfoById(id)));
    }

    /** Hashes the file and compares with the checksum: 32 hex digits are an MD5 sum, others SHA-256. */
    public boolean verifyChecksum(DownloadInfo info) {
        String algorithm = info.checksum.length() == 32 ? "MD5" : "SHA-256";
        File file = new File(info.dirPath.getPath(), info.fileName);
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(info.checksum.trim());
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** Moves the file into params.dirPath and stores it; true when the download changed. */
    public boolean applyParams(DownloadInfo info, ChangeableParams params) throws IOException {
        if (params.dirPath == null || params.dirPath.equals(info.dirPath)) {
            return false;
        }
        File from = new File(info.dirPath.getPath(), info.fileName);
        File to = new File(params.dirPath.getPath(), info.fileName);
        if (from.exists()) {
            File dir = to.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs() || !from.renameTo(to)) {
                throw new IOException("Cannot move " + from + " to " + to);
            }
        }
        info.dirPath = params.dirPath;
        repository.updateInfo(info, false, false);
        return true;
    }

    /** Tells a listener how a change-params request ended: errors[0] holds its failure, if any. */
    public static void notifyResult(UUID id, String name, Throwable[] errors, DownloadListener listener) {
        if (errors[0] != null) {
            listener.onError(id, name, errors[0]);
        } else {
            listener.onUpdate();
        }
    }

    /** Ends the download's transfer after its params changed, so no task writes to the old file. */
    public void finishDownload(UUID id) {
        DownloadTask task = activeTasks.remove(id);
        if (task != null) {
            task.stop();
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
