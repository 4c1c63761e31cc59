/*
 * Binding for the splash layout: it maps eleven view ids plus the ConstraintLayout root into a
 * 12-slot array and passes four of the views (root, login button, top logo and splash image) to
 * SplashBaseBinding. It binds no values. Construction leaves one pending rebind, and
 * executeBindings only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class SplashBinding extends SplashBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }
    public long dirtyFlags = -1L;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (logo_image_top) goes to logoImage and slot 1 (splash_image) goes to splashImage,
        // the reverse of their slot order.
        super(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2], (ImageView) bindings[1]);
        // Reads the field that the base constructor filled from slot 0 and clears its layout tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no layout variable with this id exists, so setting
        // any variable has no effect.
        return false;
    }
}
