package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an episode row's container, cover, overview and title. Nothing is observed.
 */
public abstract class EpisodeBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView overviewView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Order is container, cover, overview, title, so overview comes before title.
   */
  public EpisodeBaseBinding(Object _bindingComponent, View _root, RelativeLayout container,
      ImageView coverImage, TextView overviewView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.overviewView = overviewView;
    this.container = container;
    this.titleView = titleView;
  }

}
