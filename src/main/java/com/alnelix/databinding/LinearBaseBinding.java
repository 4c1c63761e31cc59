/*
 * Abstract binding that exposes one LinearLayout to subclasses and registers zero observed local
 * fields with ViewDataBinding.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public LinearBaseBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.linearLayout = linearLayout;
    }
}
