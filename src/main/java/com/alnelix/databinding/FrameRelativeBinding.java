/*
 * Binds a layout of a FrameLayout and a RelativeLayout with no data variables; the constructor
 * maps both views, clears their tags, registers itself on the root and requests a rebind, after
 * which executeBindings only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class FrameRelativeBinding extends GetCodeBaseBinding {

    @NonNull
    public final FrameLayout frameContainer;

    public long dirtyFlags = -1L;

    public FrameRelativeBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root);
        // A null ID map means only tagged views are mapped, into a two-slot array: the frame in
        // slot 0 and the relative layout in slot 1.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null);
        frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // for the root view.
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
            // Any nonzero value marks a rebind as pending; executeBindings resets it to 0 without
            // updating views.
            dirtyFlags = 1L;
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
