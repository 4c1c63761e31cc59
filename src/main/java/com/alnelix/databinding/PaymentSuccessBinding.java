/*
 * Base binding that exposes a close ImageView and a FrameLayout container, stored as passed by a
 * subclass; 0 means no observable fields are tracked.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout container;

  public PaymentSuccessBinding(Object _bindingComponent, View _root,
      ImageView closeButton, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.container = container;
  }
}
