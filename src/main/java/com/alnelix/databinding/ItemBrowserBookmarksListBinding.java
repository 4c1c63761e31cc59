/*
 * Abstract binding base that holds final references to one image button and two text views, all
 * set once in its constructor.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an image button and two text views.
 */
public abstract class ItemBrowserBookmarksListBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleText;

    public final TextView messageText;

    public ItemBrowserBookmarksListBinding(Object component, View root, ImageButton closeButton, TextView titleText, TextView messageText) {
        // Zero local fields means no observable fields are registered.
        super(component, root, 0);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
