package com.alnelix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app on a device that has its id (ANDROID_ID), under which the app keeps resume points. Its
 * background work (Room's, and rxjava's io: a resume point stored and its answer, ...) is counted
 * while in flight, and each test's app lets it end before the test does, so that none of it
 * reaches the next test.
 */
public class TestIxvaRiaApp extends IxvaRiaApp {

    private static final ExecutorService THREADS = Executors.newCachedThreadPool();
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private static final Executor COUNTED = task -> {
        IN_FLIGHT.incrementAndGet();
        THREADS.execute(() -> {
            try {
                task.run();
            } finally {
                IN_FLIGHT.decrementAndGet();
            }
        });
    };
    private static final Scheduler IO = Schedulers.from(COUNTED);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        RxJavaPlugins.setIoSchedulerHandler(io -> IO);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                COUNTED.execute(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread();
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
