package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a cast row's views. A local field count of 0 means nothing is observed.
 */
public abstract class CastItemBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final TextView castName;
  @NonNull
  public final ImageView castImage;
  @NonNull
  public final LinearLayout castContainer;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Order is name, image, container. Subclasses pass their slots in this order, not in table
   * order.
   */
  public CastItemBaseBinding(Object _bindingComponent, View _root,
      TextView castName, ImageView castImage, LinearLayout castContainer) {
    super(_bindingComponent, _root, 0);
    this.castName = castName;
    this.castImage = castImage;
    this.castContainer = castContainer;
  }

}
