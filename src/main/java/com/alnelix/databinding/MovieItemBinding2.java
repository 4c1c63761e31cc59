/*
 * Binds a movie card item. mapBindings fills five slots: the root LinearLayout, one image and
 * three text views, which are handed to ItemCardBinding. A single dirty bit is set by
 * invalidateAll and cleared by executeBindings, because no variables or observed fields are bound,
 * so execution writes nothing to the views.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieItemBinding2 extends ItemCardBinding {
    /**
     * Slot 0 is always the root, so ids run from 1: item_movie_image goes to 1, movie_premuim to
     * 2, mgenres to 3 and movietitle to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.mgenres, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
    }

    public MovieItemBinding2(DataBindingComponent bindingComponent, View view) {
        // The 5 must exceed the largest slot in sViewsWithIds; an id absent from the layout leaves
        // a null slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private MovieItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in parameter order, not index order: [1], [3], [2], [4], [0]. Three are
        // TextViews, so swapping mgenres (3) with movie_premuim (2) would compile but bind the
        // wrong views.
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // infoRow is slot 0, the root. Its plain tag is cleared, and the binding is kept under
        // R.id.dataBinding on the next line.
        this.infoRow.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Takes the flags from -1 to 1 and schedules one rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings sets the flags back to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected and nothing is stored.
        return false;
    }
}
