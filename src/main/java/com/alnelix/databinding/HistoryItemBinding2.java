/*
 * Binds a history grid item. The id table and mapBindings fill a three-slot array, which yields
 * the root FrameLayout and two GridItemImageViews, and these are handed to FavItemBinding. One
 * dirty bit is set on invalidation and cleared by executeBindings, and no variables or observed
 * fields are bound.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class HistoryItemBinding2 extends FavItemBinding {
    /**
     * Slot 0 is always the root, so ids are numbered from 1: item_movie_image goes to 1 and
     * deleteFromHistory to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.deleteFromHistory, 2);
    }

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 3-slot array from the inflated tree; a mapped id missing from the
        // layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private HistoryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass out of index order, [2] before [1]. Both are
        // GridItemImageView, so swapping them would compile but bind the wrong views.
        super(bindingComponent, view, (GridItemImageView) bindings[2], (GridItemImageView) bindings[1], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.favFrame.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags in this class holds this object's monitor.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used: after construction the flags go from -1 to 1, and
            // executeBindings returns them to 0, so hasPendingBindings turns false.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id: it returns false and stores nothing.
        return false;
    }
}
