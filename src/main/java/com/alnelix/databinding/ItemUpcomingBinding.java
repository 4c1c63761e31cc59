/*
 * Abstract binding holding six views, an image, three text views and two containers, assigned once
 * when a subclass calls its constructor.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUpcomingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView releaseView;

    @NonNull
    public final ConstraintLayout rootLayout;
    public static final int ZERO = 0;

    public ItemUpcomingBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, ImageView imageView, TextView titleView, TextView subtitleView, TextView releaseView, ConstraintLayout rootLayout) {
        // The 0 is the local field count, so no observable fields are watched here and field
        // changes do not trigger a rebind through this class.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.releaseView = releaseView;
        this.rootLayout = rootLayout;
    }

}
