/*
 * Concrete binding for one download row, with no variables. Its views are mapped into a three-slot
 * array, with the root at 0 and the two ids in VIEW_IDS at 1 and 2, then cast and passed to the
 * base class. dirtyFlags starts at -1. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings only resets it to 0, since there are no expressions to evaluate.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class DownloadItemBinding extends AbstractDownloadItemBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[1] is the inner list, objArr[2] is the title, and objArr[0] is the root, which
        // becomes itemContainer.
        super(bindingComponent, view, (LinearLayout) objArr[1], (TextView) objArr[2], (LinearLayout) objArr[0]);
        this.dirtyFlags = -1L;
        this.itemContainer.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil find it from the view later.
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
        VIEW_IDS.put(R.id.downloadList, 1);
        VIEW_IDS.put(R.id.movietitle, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
