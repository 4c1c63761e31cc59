/*
 * Concrete binding for a movie item: it finds the image, the movie_premuim text view and the frame
 * root in the inflated view, hands them to the base binding, and runs an empty bind cycle because
 * it accepts no variables.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class MovieItemBinding extends MovieItemBaseBinding {


    /**
     * Starting at -1, with all bits set, makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_movie_image, 1);
        // Ids map to their slots in the bindings array, and slot 0 holds the root, so mapBindings
        // is asked for three slots.
        viewIdMap.put(R.id.movie_premuim, 2);
    }

    public MovieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
        // Clearing the frame's tag removes the layout marker mapBindings read, and tagging the
        // root with this binding lets the runtime find it later from the view.
        movieFrame.setTag(null);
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
