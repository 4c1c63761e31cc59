/*
 * Base binding for the player options sheet. It exposes no view fields, only the root through
 * ViewDataBinding.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayerOptionsBinding extends ViewDataBinding {
    public AbstractPlayerOptionsBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
