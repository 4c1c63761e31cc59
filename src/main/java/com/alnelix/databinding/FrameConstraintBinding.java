/*
 * Abstract base binding that keeps a frame container and a constraint container handed in by a
 * subclass.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout constraintContainer;

    public FrameConstraintBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ConstraintLayout constraintContainer) {
        // Passes 0 as the local field count, so no observable fields are tracked for rebinding.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
    }

}
