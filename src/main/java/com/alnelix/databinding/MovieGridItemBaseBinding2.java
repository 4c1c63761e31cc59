/*
 * Holds a grid card's views as final fields that a subclass assigns once: the card frame, the root
 * layout, two GridItemImageView images, the title, the rating bar and the rating text. The 0
 * passed to ViewDataBinding registers no observable fields, so these are only typed view handles
 * that callers fill themselves.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.alnelix.util.GridItemImageView;

public abstract class MovieGridItemBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  /**
   * This has the same custom image type as itemMovieImage, so the two can be swapped in the
   * constructor without a compile error.
   */
  @NonNull
  public final GridItemImageView infoSerie;

  @NonNull
  public final GridItemImageView itemMovieImage;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView viewMovieRating;

  public MovieGridItemBaseBinding2(Object _bindingComponent, View _root,
      FrameLayout cardView,
      GridItemImageView infoSerie,
      GridItemImageView itemMovieImage,
      TextView movieTitle,
      RatingBar ratingBar,
      ConstraintLayout rootLayout,
      TextView viewMovieRating) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.infoSerie = infoSerie;
    this.itemMovieImage = itemMovieImage;
    this.movieTitle = movieTitle;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.viewMovieRating = viewMovieRating;
  }
}
