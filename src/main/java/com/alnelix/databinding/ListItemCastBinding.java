/*
 * Base for the cast list item, holding its name, image and container views. inflate creates the
 * binding for list_item_cast and returns it as this type.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.alnelix.R;

public abstract class ListItemCastBinding extends ViewDataBinding {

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

  public ListItemCastBinding(Object _bindingComponent, View _root,
      TextView castName, ImageView castImage, LinearLayout castContainer) {
    // Subclasses get no observable slots.
    super(_bindingComponent, _root, 0);
    this.castName = castName;
    this.castImage = castImage;
    this.castContainer = castContainer;
  }

  @NonNull
  public static ListItemCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    // The generic result is cast to this type on return, so a binding of another type for that
    // layout throws ClassCastException here. The null argument passes no binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cast, root, attachToRoot, null);
  }
}
