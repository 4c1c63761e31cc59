/*
 * Holds the views of a set of playback controls: a container, play and close buttons, an icon, two
 * text views, a progress bar and a time text. A subclass passes the views in, and each is stored
 * once in a public final field. No data is observed.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout container;

  public final ImageButton playButton;

  public final ConstraintLayout controlsLayout;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageButton closeButton;

  public final ProgressBar progressBar;

  public final TextView timeView;

  static {
    // The constant is assigned in a static initializer rather than at its declaration, so it is
    // not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order fixes which view lands in which field; the two ImageButtons and the three
   * TextViews could each be swapped without a compile error.
   */
  public PlayerControlsBinding(final Object _bindingComponent, final View _root,
      final FrameLayout container, final ImageButton playButton,
      final ConstraintLayout controlsLayout, final ImageView iconView, final TextView titleView,
      final TextView subtitleView, final ImageButton closeButton, final ProgressBar progressBar,
      final TextView timeView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.playButton = playButton;
    this.controlsLayout = controlsLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.timeView = timeView;
  }
}
