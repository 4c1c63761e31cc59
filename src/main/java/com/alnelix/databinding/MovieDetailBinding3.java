/*
 * Holds the trailer preview screen's logo, backdrop, toolbar and four text views as final fields,
 * which a subclass sets once through this constructor. It has no inflate method and registers no
 * observable fields. It only gives typed access to views that were already mapped, so callers need
 * the inflated view beforehand.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The trailer preview screen.
 */
public abstract class MovieDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final TextView mediaTypeText;

  @NonNull
  public final Toolbar toolbar;

  public MovieDetailBinding3(Object _bindingComponent, View _root,
      ImageView logoImage,
      TextView genresText,
      ImageView backdropImage,
      TextView titleText,
      TextView overviewText,
      TextView mediaTypeText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.genresText = genresText;
    this.backdropImage = backdropImage;
    this.titleText = titleText;
    this.overviewText = overviewText;
    this.mediaTypeText = mediaTypeText;
    this.toolbar = toolbar;
  }
}
