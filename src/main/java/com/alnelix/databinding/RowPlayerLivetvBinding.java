/*
 * Declares the abstract binding for R.layout.row_player_livetv, exposing a cover image, overview
 * and title texts, a container and an overlay view as final fields that the constructor sets once.
 * The constructor passes 0 to ViewDataBinding as the count of observed fields. inflate goes
 * through inflateInternal with no binding component and returns the concrete binding that
 * DataBindingUtil creates for that layout.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.alnelix.R;

/**
 * Holds an episode row's container, cover, overview and title. Nothing is observed.
 */
public abstract class RowPlayerLivetvBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView overviewView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View overlayView;

  static {
    // DEFAULT_FLAGS is fixed at 0 in this static block.
    DEFAULT_FLAGS = 0;
  }

  /**
   * Order is container, cover, overview, title, so overview comes before title.
   */
  public RowPlayerLivetvBinding(Object _bindingComponent, View _root, RelativeLayout container,
      ImageView coverImage, TextView overviewView, TextView titleView, View overlayView) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.overviewView = overviewView;
    this.container = container;
    this.titleView = titleView;
    // overlayView is stored like the others, but its type is plain View, so callers must cast it
    // to use anything more specific.
    this.overlayView = overlayView;
  }

  @NonNull
  public static RowPlayerLivetvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_livetv, root, attachToRoot, null);
  }
}
