/*
 * Base binding that exposes only the RelativeLayout root passed by a subclass; 0 means no
 * observable fields are tracked.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public RelativeRootBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
