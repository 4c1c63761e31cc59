/*
 * Base binding for the bookmarks screen. It holds the list, its empty-state text, the toolbar and
 * the root coordinator layout as final fields, set once by the constructor. BookmarksBinding
 * supplies them from the mapped views.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class AbstractBookmarksBinding extends ViewDataBinding {
    public final EmptyRecyclerView bookmarksList;
    public final CoordinatorLayout rootLayout;
    public final TextView emptyViewBookmarks;
    public final Toolbar toolbar;

    public AbstractBookmarksBinding(Object obj, View view, EmptyRecyclerView bookmarksList,
                                    CoordinatorLayout rootLayout, TextView emptyViewBookmarks, Toolbar toolbar) {
        // The 0 passed to ViewDataBinding is the count of observed local fields, so none are
        // tracked.
        super(obj, view, 0);
        this.bookmarksList = bookmarksList;
        this.rootLayout = rootLayout;
        this.emptyViewBookmarks = emptyViewBookmarks;
        this.toolbar = toolbar;
    }
}
