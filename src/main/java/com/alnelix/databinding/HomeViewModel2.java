/*
 * Holds the logo image and toolbar views of the main toolbar layout as final fields, set once in
 * the constructor; passing 0 to ViewDataBinding registers no observable fields, so data changes
 * never trigger a rebind.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The main toolbar (layout main_toolbar) that other screens include.
 */
public abstract class HomeViewModel2 extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar toolbar;

  public HomeViewModel2(Object _bindingComponent, View _root,
      ImageView logoImage,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.logoImage = logoImage;
    this.toolbar = toolbar;
  }
}
