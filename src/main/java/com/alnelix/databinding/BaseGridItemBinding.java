/*
 * Holds typed references to a grid item's views, among them the GridItemImageView poster, title,
 * year, rating bar, live badge and duration text, which a concrete binding passes in through the
 * constructor. It observes no local fields, so any rebinding has to come from a subclass.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.util.GridItemImageView;

public abstract class BaseGridItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding; it holds no state. */
    public static final int INIT_MARKER = 0;


    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final GridItemImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView year;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView itemLiveBadge;

    @NonNull
    public final TextView duration;

    /**
     * Parameters must arrive in this order; a subclass that swaps two views of the same type, such
     * as title and year, would still compile but show text in the wrong place.
     */
    public BaseGridItemBinding(Object _bindingComponent, View _root,
                                  FrameLayout imageFrame, LinearLayout infoLayout, GridItemImageView poster, TextView title,
                                  TextView year, RatingBar ratingBar, ConstraintLayout container, TextView itemLiveBadge,
                                  TextView duration) {
        // Zero observable local fields, so the library keeps no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.imageFrame = imageFrame;
        this.infoLayout = infoLayout;
        this.poster = poster;
        this.title = title;
        this.year = year;
        this.ratingBar = ratingBar;
        this.container = container;
        this.itemLiveBadge = itemLiveBadge;
        this.duration = duration;
    }

    public static final int DEFAULT_INDEX = 0;
}
