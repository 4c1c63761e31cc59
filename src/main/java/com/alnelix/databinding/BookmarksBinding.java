/*
 * Concrete binding for the bookmarks layout, with no variables or expressions. The public
 * constructor maps the inflated tree into a four-slot array, with the root at index 0 and the ids
 * in VIEW_IDS at 1 to 3. The private constructor then hands those views to the base class.
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class BookmarksBinding extends AbstractBookmarksBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    public BookmarksBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the array size: the root plus the three ids mapped in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private BookmarksBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The indexes follow VIEW_IDS: 2 is the list, 0 the root, 3 the empty text and 1 the
        // toolbar. A mismatch throws ClassCastException here.
        super(bindingComponent, view, (EmptyRecyclerView) objArr[2], (CoordinatorLayout) objArr[0],
                (TextView) objArr[3], (Toolbar) objArr[1]);
        this.dirtyFlags = -1L;
        // Clears the root's layout tag. The binding is then stored under R.id.dataBinding so it
        // can be looked up from the view later.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.bookmarks_list, 2);
        VIEW_IDS.put(R.id.empty_view_bookmarks_list, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
