/*
 * Stores a related title's container, poster and title views, which a subclass passes in, and
 * inflates the item_relateds layout through the data binding library. The 0 passed upward
 * registers no observable fields.
 */
package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/**
 * A related title: poster and title.
 */
public abstract class ItemRelatedsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView posterImageView;

  @NonNull
  public final TextView titleView;

  public ItemRelatedsBinding(Object _bindingComponent, View _root,
      LinearLayout itemContainer,
      ImageView posterImageView,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.itemContainer = itemContainer;
    this.posterImageView = posterImageView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemRelatedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only lends
    // layout params. The null means no DataBindingComponent is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, root, attachToRoot, null);
  }
}
