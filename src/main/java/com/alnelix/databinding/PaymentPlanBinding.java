/*
 * Abstract binding that holds an image view and a MaterialRippleLayout supplied by a subclass,
 * with no observable local fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class PaymentPlanBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block, the same count the constructor passes to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The image must come first and the ripple layout second.
   */
  public PaymentPlanBinding(Object bindingComponent, View root
    , ImageView imageView, MaterialRippleLayout rippleLayout) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.rippleLayout = rippleLayout;
  }

  @NonNull
    public final ImageView imageView;

  @NonNull
    public final MaterialRippleLayout rippleLayout;

}
