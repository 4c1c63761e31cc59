package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an icon, text views and a frame.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding; it holds no state. */
    public static final int INIT_MARKER = 0;


    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final android.widget.FrameLayout containerFrame;

    public final TextView countText;

    /**
     * titleText, subtitleText, valueText and countText are all TextViews, so callers must keep
     * this argument order; a swap still compiles.
     */
    public ItemInfoBinding(Object component, View root, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText, android.widget.FrameLayout containerFrame, TextView countText) {
        // 0 observable local fields are registered with the base binding.
        super(component, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.containerFrame = containerFrame;
        this.countText = countText;
    }

    /**
     * Final and assigned only once, in the static block, so it is always 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
