/*
 * Binding for a premium-movie row layout: it maps three view ids plus the LinearLayout root into a
 * 4-slot array and passes the two TextViews from slots 2 and 3 up to MoviePremiumBaseBinding. It
 * has no variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MoviePremiumBinding extends MoviePremiumBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.langName, 1);
        sViewsWithIds.put(R.id.eptitle, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
    }
    /**
     * The initializer sets this to -1, then invalidateAll in the constructor sets it to 1.
     * executeBindings drops it to 0, which is when hasPendingBindings turns false.
     */
    public long dirtyFlags = -1L;

    public MoviePremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoviePremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }
}
