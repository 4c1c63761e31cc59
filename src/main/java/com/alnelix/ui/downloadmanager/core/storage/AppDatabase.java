/*
 * Builds the Room database once per process and hands the same instance to every caller. The
 * abstract getters give each table's access object.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alnelix.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.alnelix.ui.downloadmanager.core.model.data.entity.UserAgent;

/**
 * The download manager's own database: downloads with their progress, bookmarks, user agents.
 */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, BrowserBookmark.class, UserAgent.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "download_manager.db";
    // volatile, so a thread that sees it non-null also sees the fully built database.
    private static volatile AppDatabase INSTANCE;

    /** Holds true once the database has been built. */
    public final MutableLiveData<Boolean> databaseCreated = new MutableLiveData<>();

    public abstract DownloadDao downloadDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract UserAgentDao userAgentDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The second null check inside the lock stops two threads from both building
                    // it. The application context keeps the database from holding on to an
                    // activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                    // postValue, not setValue, because getInstance may run off the main thread; it
                    // fires only for the first build.
                    INSTANCE.databaseCreated.postValue(true);
                }
            }
        }
        return INSTANCE;
    }
}
