/*
 * Abstract binding base that exposes one ConstraintLayout from the inflated layout as a final
 * field for subclasses and callers.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single ConstraintLayout.
 */
public abstract class ContainerBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContainerBinding3(Object component, View root, ConstraintLayout rootLayout) {
        // Zero local fields means this binding registers no observable fields to listen to.
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}
