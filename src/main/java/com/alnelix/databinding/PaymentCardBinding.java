/*
 * Keeps the logo image and the ripple container of one network card, both passed in by a generated
 * subclass.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * A network card of the library.
 */
public abstract class PaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView networkLogo;

  @NonNull
  public final MaterialRippleLayout networkItem;

  public PaymentCardBinding(Object _bindingComponent, View _root,
      ImageView networkLogo,
      MaterialRippleLayout networkItem) {
    // Zero observable field slots, so the binding only holds these views.
    super(_bindingComponent, _root, 0);
    this.networkLogo = networkLogo;
    this.networkItem = networkItem;
  }
}
