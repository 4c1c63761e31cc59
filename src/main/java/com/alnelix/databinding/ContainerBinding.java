/*
 * Holds a single FrameLayout that a subclass supplies; the binding observes no data, as the 0
 * passed to the super constructor shows.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public ContainerBinding(final Object _bindingComponent, final View _root,
      final FrameLayout frameLayout) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }
}
