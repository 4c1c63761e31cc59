/*
 * Binds a bookmark list item with a name, a URL and a menu button and no variables. The
 * constructor maps four slots, passes the three child views to the base type and stores the
 * binding on the root; the other methods only set or clear one dirty bit, and no view is ever
 * written during a pass.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class NameUrlItemBindingImpl extends ItemBrowserBookmarksListBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 3; slot 0 holds the root RelativeLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name, 1);
        viewsWithIds.put(R.id.url, 2);
        viewsWithIds.put(R.id.menu, 3);
    }

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public NameUrlItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private NameUrlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the menu button from slot 3, then the name from slot
        // 1 and the URL from slot 2.
        super(bindingComponent, root,
                (ImageButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);


        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        // init view
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // complete init
        this.invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {
        // No expressions to evaluate; clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the requested pass clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object ref, int fieldID) {
        // Nothing is observed, so every report returns false and schedules no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
