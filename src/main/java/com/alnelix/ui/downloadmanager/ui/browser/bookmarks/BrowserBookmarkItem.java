package com.alnelix.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * One row of the bookmarks list. Rows are the same item, and the same selection key, when their
 * URLs are equal; the adapter compares the other fields for content changes.
 */
public class BrowserBookmarkItem extends BrowserBookmark implements Comparable<BrowserBookmarkItem> {
    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmarkItem && url.equals(((BrowserBookmarkItem) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    /** The list shows bookmarks by name, case aside. */
    @Override
    public int compareTo(BrowserBookmarkItem other) {
        return name.compareToIgnoreCase(other.name);
    }
}
