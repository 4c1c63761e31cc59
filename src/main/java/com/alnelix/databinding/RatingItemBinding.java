/*
 * Holds eleven view references for a rated item card, which a generated subclass supplies through
 * the constructor. They include poster, thumbnail and icon images, a RatingBar, a ProgressBar, and
 * genre and view-count texts. The 0 given to super means no observable fields are tracked. With no
 * variables, the class only exposes views.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingItemBinding extends ViewDataBinding {
  public static final int STATE_NORMAL = 0;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final TextView viewsText;

  public RatingItemBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView posterImage, ImageView thumbnailImage, ImageView iconImage,
      LinearLayout linearLayout, TextView titleText, RatingBar ratingBar, ProgressBar progressBar,
      ConstraintLayout rootLayout, TextView genresText, TextView viewsText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.posterImage = posterImage;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.genresText = genresText;
    this.viewsText = viewsText;
  }
}
