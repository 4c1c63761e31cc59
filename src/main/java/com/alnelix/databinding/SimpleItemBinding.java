/*
 * Abstract binding for an item made of an image, a text and a LinearLayout, with no observed local
 * fields; subclasses supply the three views.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    /**
     * The parameters run image, text, layout, while the fields are declared image, layout, text.
     * Callers must follow the parameter order.
     */
    public SimpleItemBinding(Object obj, View view, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }
}
