/*
 * Abstract binding base that holds no views; the 0 passed up reserves no observable fields.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GetCodeBaseBinding extends ViewDataBinding {
    public GetCodeBaseBinding(Object dataBinding0, View root) {
        super(dataBinding0, root, 0);
    }
}
