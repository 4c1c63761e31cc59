/*
 * Abstract binding that exposes a single ConstraintLayout and passes zero observed local fields to
 * ViewDataBinding, so there are no field changes to react to.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses supply the layout view; the field is final and set once.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public ConstraintBaseBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
    }
}
