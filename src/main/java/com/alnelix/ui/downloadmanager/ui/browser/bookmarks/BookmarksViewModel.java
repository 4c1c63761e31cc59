/*
 * Holds the bookmark repository, fetched once from DownloadInjector with the application when the
 * view model is created, so it lives as long as the view model.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;

public final class BookmarksViewModel extends AndroidViewModel {
    public final BookmarkRepository repository;

    public BookmarksViewModel(Application application) {
        super(application);
        this.repository = DownloadInjector.getBookmarkRepository(application);
    }
}
