/*
 * Abstract binding base that holds final references to the views of one layout so callers can use
 * them without lookups: three frame layouts, four image views, one linear layout, a progress bar,
 * a rating bar and six text views. The constructor assigns each argument to the field of the same
 * position, and the base class observes no local fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding frames, images, a progress bar, a rating bar and text views.
 */
public abstract class MovieHeaderBinding extends ViewDataBinding {

    public final FrameLayout adContainerFrame;

    public final ImageView posterImage;

    public final FrameLayout ratingFrame;

    public final ImageView shareImage;

    public final LinearLayout resumeLayout;

    public final ImageView favoriteImage;

    public final ImageView reportImage;

    public final FrameLayout progressFrame;

    public final ProgressBar progressBar;

    /**
     * Typed as the platform RatingBar, so an AppCompatRatingBar, which extends it, can also be
     * passed.
     */
    public final android.widget.RatingBar ratingBar;

    public final TextView titleText;

    public final TextView overviewText;

    public final TextView releaseText;

    public final TextView genresText;

    public final TextView viewsText;

    public final TextView ratingText;

    /**
     * Order matters because types repeat: three FrameLayouts, four ImageViews and six TextViews.
     * Swapping two of the same type compiles but mixes up the fields.
     */
    public MovieHeaderBinding(Object component, View root, FrameLayout adContainerFrame, ImageView posterImage, FrameLayout ratingFrame, ImageView shareImage, LinearLayout resumeLayout, ImageView favoriteImage, ImageView reportImage, FrameLayout progressFrame, ProgressBar progressBar, android.widget.RatingBar ratingBar, TextView titleText, TextView overviewText, TextView releaseText, TextView genresText, TextView viewsText, TextView ratingText) {
        // Zero local fields, so no observable changes trigger rebinding through this base.
        super(component, root, 0);
        this.adContainerFrame = adContainerFrame;
        this.posterImage = posterImage;
        this.ratingFrame = ratingFrame;
        this.shareImage = shareImage;
        this.resumeLayout = resumeLayout;
        this.favoriteImage = favoriteImage;
        this.reportImage = reportImage;
        this.progressFrame = progressFrame;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.overviewText = overviewText;
        this.releaseText = releaseText;
        this.genresText = genresText;
        this.viewsText = viewsText;
        this.ratingText = ratingText;
    }
}
