/*
 * Exposes a history item's card FrameLayout and its ConstraintLayout content for a subclass to
 * fill. With zero observable slots, it tracks no field changes and only stores what it is given.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  public HistoryItemBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.contentLayout = contentLayout;
  }

}
