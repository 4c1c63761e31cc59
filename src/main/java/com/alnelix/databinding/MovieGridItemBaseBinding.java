/*
 * Holds a movie grid item's views as root, imageContainer, premiumLabel, titleView and
 * contentRoot. They are typed loosely as View or ViewGroup, so a subclass can pass in any concrete
 * widgets.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MovieGridItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final View contentRoot;

  @NonNull
  public final View imageContainer;

  /**
   * In MovieGridItemBinding this field is the card in slot 1, not the layout root passed as _root.
   */
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View titleView;

  @NonNull
  public final View premiumLabel;

  public MovieGridItemBaseBinding(Object _bindingComponent, View _root, ViewGroup root,
      View imageContainer, View premiumLabel, View titleView, View contentRoot) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.imageContainer = imageContainer;
    this.premiumLabel = premiumLabel;
    this.titleView = titleView;
    this.contentRoot = contentRoot;
  }

}
