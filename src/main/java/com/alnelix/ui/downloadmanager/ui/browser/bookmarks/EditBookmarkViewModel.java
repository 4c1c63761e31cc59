/*
 * Holds the bookmark repository for EditBookmarkDialog, fetched once from DownloadInjector with
 * the application at construction, so it survives the dialog's configuration changes.
 */
package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.alnelix.ui.downloadmanager.core.DownloadInjector;
import com.alnelix.ui.downloadmanager.core.storage.BookmarkRepository;

public final class EditBookmarkViewModel extends AndroidViewModel {
    public BookmarkRepository repository;

    public EditBookmarkViewModel(Application application) {
        super(application);

        this.repository = DownloadInjector.getBookmarkRepository(application);
    }

}
