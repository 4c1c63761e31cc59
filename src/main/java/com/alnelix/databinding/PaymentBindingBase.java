/*
 * Holds the loader progress bar and the PayPal button of a payment layout, both found and passed
 * in by a generated subclass.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PaymentBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PayPalButton paypalMethod;

  public PaymentBindingBase(Object _bindingComponent, View _root,
      ProgressBar loader,
      PayPalButton paypalMethod) {
    // Zero observable field slots: this binding only keeps its views.
    super(_bindingComponent, _root, 0);
    this.loader = loader;
    this.paypalMethod = paypalMethod;
  }
}
