/*
 * Concrete binding for the toolbar with the top logo: it finds the Toolbar root and the logo image
 * in the inflated view, passes them to HomeViewModel2, and keeps only dirty-flag bookkeeping
 * because it takes no variables.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class ToolbarLogoBinding extends HomeViewModel2 {


    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the logo needs an entry, since the Toolbar is the root in slot 0, so mapBindings
        // allocates two slots.
        viewIdMap.put(R.id.logo_image_top, 1);
    }

    public ToolbarLogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ToolbarLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Toolbar) bindings[0]);
        toolbar.setTag(null);
        // Tagging the root with this binding lets the runtime find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag to zero, so
        // hasPendingBindings returns false afterwards.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
