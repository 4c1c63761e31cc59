/*
 * Gives a player list row its root layout and movie image as final fields, and inflates the
 * media_item layout, unattached, through the data binding library; no observable fields are
 * registered.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/**
 * A media row of the player list.
 */
public abstract class MediaItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageMovie;

  public MediaItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout,
      ImageView imageMovie) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageMovie = imageMovie;
  }

  /**
   * The null argument passes no DataBindingComponent; the returned object is the concrete binding
   * the library maps to media_item.
   */
  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Not attached: the caller (a list adapter) adds the row itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.media_item, root, false, null);
  }
}
