/*
 * Abstract base that stores a container, a spinner and a RecyclerView passed in by a subclass, and
 * registers no observable fields by passing 0 for their count to ViewDataBinding.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class SpinnerListBinding2 extends ViewDataBinding {
    public final FrameLayout container;
    public final SmartMaterialSpinner spinner;
    public final RecyclerView recyclerView;

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public SpinnerListBinding2(Object bindingComponent, View root, FrameLayout container,
            SmartMaterialSpinner spinner, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        // Assigned straight from the subclass's arguments, so a null argument is stored as null.
        this.container = container;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }
}
