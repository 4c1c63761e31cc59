/*
 * Abstract binding base for a suggestion card item, holding final references to its card, images,
 * titles, rating views and download button. A generated subclass looks up the views and passes
 * them to the constructor. The 0 given to the library means no observable fields are tracked.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSuggest2BaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final CardView cardView;
    public final ImageButton downloadButton;
    public final TextView epOverview;
    public final TextView epTitle;
    public final ImageView imageBackground;
    public final ImageView itemMovieImage;
    public final LinearLayout ratingLayout;
    public final TextView genres;
    public final TextView movieRating;
    public final TextView movieViews;
    public final AppCompatRatingBar ratingBar;
    public final TextView subtitle;

    /**
     * Six parameters are TextViews and two are ImageViews, so a swapped argument compiles but
     * binds the wrong view. The parameter order also differs from the field order.
     */
    public ItemSuggest2BaseBinding(Object view, View root, ImageButton downloadButton, TextView epOverview, TextView epTitle,
                                    ImageView imageBackground, ImageView itemMovieImage, LinearLayout ratingLayout,
                                    TextView genres, AppCompatRatingBar ratingBar, CardView cardView,
                                    TextView subtitle, TextView movieRating, TextView movieViews) {
        super(view, root, 0);
        this.downloadButton = downloadButton;
        this.epOverview = epOverview;
        this.epTitle = epTitle;
        this.imageBackground = imageBackground;
        this.itemMovieImage = itemMovieImage;
        this.ratingLayout = ratingLayout;
        this.genres = genres;
        this.ratingBar = ratingBar;
        this.cardView = cardView;
        this.subtitle = subtitle;
        this.movieRating = movieRating;
        this.movieViews = movieViews;
    }
}
