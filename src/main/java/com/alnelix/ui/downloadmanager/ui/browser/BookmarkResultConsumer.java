/*
 * Routes the result of a bookmark lookup back to BrowserActivity. With kind 0 the emitted value is
 * a BrowserBookmark and is passed to onBookmarkLoaded. With any other kind the value is a
 * Throwable, and the activity falls back to showing the page as not bookmarked.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import com.alnelix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;

public final class BookmarkResultConsumer implements Consumer {
    /**
     * Selects how accept reads its argument: 0 means a loaded bookmark, and every other value
     * means an error.
     */
    public final int kind;

    public BookmarkResultConsumer(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    public final BrowserActivity activity;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch(this.kind) {
            case 0:
                BrowserActivity browserActivity = this.activity;
                BrowserBookmark browserBookmark = (BrowserBookmark)obj;
                browserActivity.onBookmarkLoaded(browserBookmark);
                break;
            default:
                BrowserActivity browserActivity2 = this.activity;
                Throwable th = (Throwable) obj;
                // The Throwable is not inspected. Clearing the flag and invalidating the options
                // menu makes the menu be rebuilt with the not-bookmarked state.
                browserActivity2.bookmarked = false;
                browserActivity2.invalidateOptionsMenu();
                break;
        }
    }
}
