/*
 * Holds a movie tile's image, premium label and frame as final fields that a subclass sets once;
 * the 0 passed to ViewDataBinding registers no observable fields, so the binding only gives typed
 * access to these views.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemMovieImage;

  @NonNull
  public final TextView moviePremium;

  @NonNull
  public final FrameLayout movieFrame;

  public MovieItemBaseBinding(Object _bindingComponent, View _root,
      ImageView itemMovieImage,
      TextView moviePremium,
      FrameLayout movieFrame) {
    super(_bindingComponent, _root, 0);
    this.itemMovieImage = itemMovieImage;
    this.moviePremium = moviePremium;
    this.movieFrame = movieFrame;
  }
}
