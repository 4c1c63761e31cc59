/*
 * Abstract binding for the item_movie layout that holds ten views, from the poster and text fields
 * to the rating bar and containers, each set once by the subclass constructor; the static inflate
 * builds the concrete binding for that layout.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public abstract class ItemMovieBinding extends ViewDataBinding {

    public ItemMovieBinding(Object _bindingComponent, View _root, FrameLayout frameContainer, LinearLayout linearContainer, GridItemImageView posterImage, TextView titleView, TextView genreView, TextView yearView, RatingBar ratingBar, ConstraintLayout rootLayout, TextView viewsView, TextView ratingView) {
        // A local field count of 0 means no observable fields drive rebinding.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.posterImage = posterImage;
        this.titleView = titleView;
        this.genreView = genreView;
        this.yearView = yearView;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewsView = viewsView;
        this.ratingView = ratingView;
    }

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final GridItemImageView posterImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView genreView;

    @NonNull
    public final TextView yearView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView viewsView;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching to root, which only supplies layout parameters, and with no
        // binding component; the cast succeeds only if the binding registered for item_movie
        // extends this class, otherwise a ClassCastException is thrown.
        return (ItemMovieBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_movie, root, false, null);
    }
}
