/*
 * Binds a layout with a spinner and an episodes list but no data variables: the constructor maps
 * the views by ID, tags the root with this binding and marks it dirty, and the flag methods then
 * only report and clear that pending state.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class EpisodesSpinnerBinding extends AbstractPlayerOptionsBinding {

    /**
     * Starts as -1 (all bits set), so a rebind counts as pending from construction; invalidateAll
     * sets it to 2 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each value here is a slot in the mapBindings array, so the spinner lands in slot 1 and
        // the list in slot 2; the array size of 3 passed below must stay above the highest slot.
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recycler_view_episodes, 2);
    }

    public EpisodesSpinnerBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root);
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds);
        SmartMaterialSpinner spinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView episodesView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @return true while bindings are pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
