/*
 * Binds a sheet layout whose root is a LinearLayout, and nothing in it is bound to data. The id
 * table puts the title, share, download_from_link and copy_link text views in slots 1 to 4 of a
 * five-element array. The constructor passes those four to StatsTextBinding in reverse slot order.
 * mDirtyFlags only holds the single refresh bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class ShareSheetBinding extends com.alnelix.databinding.StatsTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(com.alnelix.R.id.title, 1);
        sparseintarray.put(com.alnelix.R.id.share, 2);
        sparseintarray.put(com.alnelix.R.id.download_from_link, 3);
        sparseintarray.put(com.alnelix.R.id.copy_link, 4);
    }

    public long mDirtyFlags;

    public ShareSheetBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 slots cover the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ShareSheetBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in as 4, 3, 2, 1, so copy_link is the first argument and title is the last;
        // this order must follow the base constructor's parameters.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        android.widget.LinearLayout linearLayout = ((android.widget.LinearLayout) bindings[0]);
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

        @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

        @Override
    public void executeBindings() {
        // Nothing is bound; only the pending flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
