package com.alnelix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app on a device that has its id (ANDROID_ID), under which the app keeps resume points. Its
 * background work for Room (a resume point's answer, ...) is counted while in flight, and each
 * test's app lets it end before the test does, so that none of it reaches the next test.
 */
public class TestIxvaRiaApp extends IxvaRiaApp {

    private static final DefaultTaskExecutor TASKS = new DefaultTaskExecutor();
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                IN_FLIGHT.incrementAndGet();
                TASKS.executeOnDiskIO(() -> {
                    try {
                        runnable.run();
                    } finally {
                        IN_FLIGHT.decrementAndGet();
                    }
                });
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                TASKS.postToMainThread(runnable);
            }

            @Override
            public boolean isMainThread() {
                return TASKS.isMainThread();
            }
        });
    }

    /** Robolectric ends each test's app here: the work in flight ends and what it posted runs. */
    @Override
    public void onTerminate() {
        AppRun.waitUntil(() -> IN_FLIGHT.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        super.onTerminate();
    }
}
