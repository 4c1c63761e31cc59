/*
 * Abstract binding that holds a payment screen's start button and two text views supplied by a
 * subclass, with no observable local fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentStatusBinding extends ViewDataBinding {

  /**
   * The order is button, payment id text, then payment status text. The two TextViews share a
   * type, so swapping them still compiles.
   */
  public PaymentStatusBinding(Object bindingComponent, View root
    , Button startWatchingButton, TextView paymentIdText, TextView paymentStatusText) {
    super(bindingComponent, root, 0);
    this.startWatchingButton = startWatchingButton;
    this.paymentIdText = paymentIdText;
    this.paymentStatusText = paymentStatusText;
  }

  @NonNull
    public final TextView paymentIdText;

  @NonNull
    public final TextView paymentStatusText;

  @NonNull
    public final Button startWatchingButton;

}
