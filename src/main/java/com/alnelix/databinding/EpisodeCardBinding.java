/*
 * Holds the nine views of an episode card as final references that a generated subclass supplies
 * through the constructor. The 0 tells ViewDataBinding that no observable fields are tracked. The
 * constructor's parameter order differs from the field order, so views must be passed by position
 * as the signature declares them.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeCardBinding extends ViewDataBinding {
  public static final int STATE_NORMAL = 0;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton miniPlayButton;

  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  public EpisodeCardBinding(Object _bindingComponent, View _root,
      FrameLayout cardView, ImageButton downloadButton, ConstraintLayout rootLayout,
      ImageView coverImage, TextView overviewText, TextView titleText, ImageButton miniPlayButton,
      ProgressBar progressBar, TextView remainingTimeText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.overviewText = overviewText;
    this.titleText = titleText;
    this.miniPlayButton = miniPlayButton;
    this.progressBar = progressBar;
    this.remainingTimeText = remainingTimeText;
  }
}
