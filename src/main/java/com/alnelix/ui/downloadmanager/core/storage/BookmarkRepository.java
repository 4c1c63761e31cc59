package com.alnelix.ui.downloadmanager.core.storage;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Single;

/**
 * The browser's bookmarks. Each Single touches the database where it is subscribed, so it is
 * subscribed off the main thread.
 */
public class BookmarkRepository {
    public final AppDatabase db;

    public BookmarkRepository(AppDatabase db) {
        this.db = db;
    }

    public Single<Long> addBookmark(BrowserBookmark bookmark) {
        return db.bookmarkDao().save(bookmark);
    }

    public Single<List<BrowserBookmark>> getAllBookmarks() {
        return Single.fromCallable(() -> db.bookmarkDao().getAll());
    }

    public Single<BrowserBookmark> getBookmarkByUrl(String url) {
        return Single.fromCallable(() -> db.bookmarkDao().getByUrl(url));
    }

    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Single.fromCallable(() -> db.bookmarkDao().delete(bookmarks));
    }
}
