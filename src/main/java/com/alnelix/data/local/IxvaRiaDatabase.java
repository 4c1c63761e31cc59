/*
 * Declares the Room database over seven entity tables at schema version 1, with no exported schema
 * file. Room generates the subclass, and each abstract getter returns a DAO bound to this
 * database.
 */
package com.alnelix.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alnelix.data.local.dao.BookmarkDao;
import com.alnelix.data.local.dao.CacheDao;
import com.alnelix.data.local.dao.CacheDao2;
import com.alnelix.data.local.dao.CategoryDao;
import com.alnelix.data.local.dao.DownloadDao;
import com.alnelix.data.local.dao.HistoryDao;
import com.alnelix.data.local.dao.StreamDao;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.media.Resume;

/**
 * The app's Room database (ixvaria.db): saved media, series, animes and streams, downloads, watch
 * history and resume points.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, Download.class, History.class, Resume.class},
        version = 1, exportSchema = false)
public abstract class IxvaRiaDatabase extends RoomDatabase {

    public abstract BookmarkDao bookmarkDao();

    // Reads the media table, whose rows are written and deleted through downloadDao.
    public abstract CacheDao cacheDao();

    // Owns the resume table, whose entity class sits in the model package rather than with the
    // other entities.
    public abstract CacheDao2 cacheDao2();

    public abstract CategoryDao categoryDao();

    public abstract DownloadDao downloadDao();

    public abstract HistoryDao historyDao();

    public abstract StreamDao streamDao();
}
