/*
 * Room writes the abstract queries. save and updateBookmark wrap the blocking calls in Singles,
 * which run the database work only when subscribed.
 */
package com.alnelix.ui.downloadmanager.core.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Single;

/**
 * The browser's bookmarks in AppDatabase.
 */
@Dao
public abstract class BookmarkDao {
    /**
     * A bookmark whose URL is already stored replaces that row; the result is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long add(BrowserBookmark bookmark);

    /**
     * Matches on the URL key and returns how many rows changed, 0 when no bookmark has that URL.
     */
    @Update
    public abstract int update(BrowserBookmark bookmark);

    @Delete
    public abstract int delete(List<BrowserBookmark> bookmarks);

    @Query("SELECT * FROM BrowserBookmark ORDER BY dateAdded DESC")
    public abstract List<BrowserBookmark> getAll();

    /**
     * Returns null when no bookmark has that URL.
     */
    @Query("SELECT * FROM BrowserBookmark WHERE url = :url")
    public abstract BrowserBookmark getByUrl(String url);

    /** Adds the bookmark, or replaces the one with its URL. */
    public Single<Long> save(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> add(bookmark));
    }

    public Single<Integer> updateBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> update(bookmark));
    }
}
