/*
 * Exposes the six views of the item_featured layout as final fields and inflates that layout
 * through ViewDataBinding. The static inflate method returns the concrete binding class that the
 * data binding library maps to this layout. The constructor only stores the views a subclass hands
 * over.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/**
 * Views of the layout item_featured. A local field count of 0 means nothing is observed.
 */
public abstract class ItemFeaturedBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout featuredContainer;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final Button featuredTrailer;

  @NonNull
  public final Button playButtonIcon;

  public ItemFeaturedBinding(Object _bindingComponent, View _root, FrameLayout featuredContainer, ImageView featuredImage, TextView featuredTitle, ImageView favoriteImage, Button featuredTrailer, Button playButtonIcon) {
    super(_bindingComponent, _root, 0);
    this.featuredContainer = featuredContainer;
    this.featuredImage = featuredImage;
    this.featuredTitle = featuredTitle;
    this.favoriteImage = favoriteImage;
    this.featuredTrailer = featuredTrailer;
    this.playButtonIcon = playButtonIcon;
  }

  @NonNull
  public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null DataBindingComponent means binding adapters get no component; with attachToRoot
    // false, root only supplies layout params and the caller must add the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_featured, root, attachToRoot, null);
  }
}
