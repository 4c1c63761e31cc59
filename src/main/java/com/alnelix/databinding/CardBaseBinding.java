/*
 * Base for card layouts in two shapes: a bare LinearLayout, or a ConstraintLayout inside a
 * FrameLayout. contentView is typed ViewGroup so that either shape can fill it.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

  /**
   * Only the second constructor sets this field; after the first constructor it stays null.
   */
  @Nullable
  public FrameLayout frameContainer;

  @NonNull
  public final ViewGroup contentView;

  public CardBaseBinding(Object _bindingComponent, View _root, LinearLayout contentView) {
    // Zero observable slots, so nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  public CardBaseBinding(Object _bindingComponent, View _root, FrameLayout frameContainer,
      ConstraintLayout contentView) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.contentView = contentView;
  }

}
