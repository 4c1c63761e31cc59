/*
 * Each part is built once on first request and then reused, guarded by double-checked locking on
 * the class monitor; only the settings are rebuilt, when asked for by a different application.
 */
package com.alnelix.ui.downloadmanager.core;

import android.content.Context;

import com.alnelix.ui.downloadmanager.core.settings.DownloadSettings;
import com.alnelix.ui.downloadmanager.core.storage.AppDatabase;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;
import com.alnelix.ui.downloadmanager.core.storage.DownloadStorage;

/**
 * Hands the download manager's parts to its screens; all share the one AppDatabase.
 */
public final class DownloadInjector {
    /**
     * volatile makes a fully built instance visible to threads that skip the lock after the first
     * null check.
     */
    private static volatile DownloadStorage storage;
    private static volatile BookmarkRepository bookmarkRepository;
    private static volatile DownloadSettings settings;

    private DownloadInjector() {
    }

    public static DownloadStorage provideStorage(Context context) {
        // The context reaches AppDatabase.getInstance only on the first call; later calls return
        // the stored instance whatever context they pass.
        if (storage == null) {
            synchronized (DownloadInjector.class) {
                if (storage == null) {
                    storage = new DownloadStorage(AppDatabase.getInstance(context));
                }
            }
        }
        return storage;
    }

    public static BookmarkRepository getBookmarkRepository(Context context) {
        if (bookmarkRepository == null) {
            synchronized (DownloadInjector.class) {
                if (bookmarkRepository == null) {
                    bookmarkRepository = new BookmarkRepository(AppDatabase.getInstance(context));
                }
            }
        }
        return bookmarkRepository;
    }

    /**
     * The settings, read from the default shared preferences of the context's application (where
     * the settings screens write them); a new application gets new settings.
     */
    public static DownloadSettings getSettings(Context context) {
        // Compared by identity with the application context, so every screen or service of one
        // application shares the settings; the check repeats inside the lock so two racing callers
        // build them once.
        if (settings == null || settings.getContext() != context.getApplicationContext()) {
            synchronized (DownloadInjector.class) {
                if (settings == null || settings.getContext() != context.getApplicationContext()) {
                    settings = new DownloadSettings(context.getApplicationContext());
                }
            }
        }
        return settings;
    }
}
