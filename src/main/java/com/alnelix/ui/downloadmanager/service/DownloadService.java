package com.alnelix.ui.downloadmanager.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.alnelix.ui.downloadmanager.core.model.DownloadListener;
import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.model.DownloadManager2;
import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;

import java.util.UUID;

/**
 * Keeps the app running in the foreground, with a notification, while DownloadManager2 has
 * downloads in progress; it stops itself once none is left. The engine starts it.
 */
public class DownloadService extends Service implements DownloadListener {
    public static final String CHANNEL_ID = "com.alnelix.downloads";
    /** Moves a stored download: extras "download_id" (UUID) and "params" (ChangeableParams). */
    public static final String ACTION_CHANGE_PARAMS = "com.alnelix.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    private static final int NOTIFICATION_ID = 1;
    public static final int DEFAULT_STATE = 0;

    /** The download settings; the keep-the-CPU-awake one decides the wake lock. */
    public DownloadSettings pref;
    private PowerManager.WakeLock wakeLock;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownloadManager2 engine;

    @Override
    public void onCreate() {
        super.onCreate();
        engine = DownloadManager2.getInstance(this);
        pref = DownloadInjector.getSettings(this);
        switchWakeLock(pref.isCpuKeepAwake());
        engine.addListener(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service started in the foreground must enter it even when it stops at once.
        startForeground(NOTIFICATION_ID, buildNotification());
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            engine.changeParams((UUID) intent.getSerializableExtra("download_id"), intent.getParcelableExtra("params"));
        }
        update();
        return START_NOT_STICKY;
    }

    @Override
    public void onUpdate() {
        handler.post(this::update);
    }

    private void update() {
        if (engine.activeTasks.isEmpty()) {
            stopForeground(true);
            stopSelf();
        } else {
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
        }
    }

    private Notification buildNotification() {
        int count = engine.activeTasks.size();
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(String.valueOf(count))
                .setOngoing(count > 0)
                .build();
    }

    /** Holds the CPU awake while the service runs when on is set; releases it otherwise. */
    public void switchWakeLock(boolean on) {
        if (on && wakeLock == null) {
            wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "alnelix:downloads");
            wakeLock.acquire();
        } else if (!on && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        switchWakeLock(false);
        engine.removeListener(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
