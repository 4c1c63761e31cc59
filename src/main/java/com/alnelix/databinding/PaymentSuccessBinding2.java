/*
 * Concrete binding for a payment success screen. mapBindings fills seven slots by id, and slots 6,
 * 5 and 4 are handed to PaymentStatusBinding as the start button, payment id text and payment
 * status text. The app bar, toolbar and logo in slots 1 to 3 are found but not kept. No variables
 * are bound, so the binding only tracks one dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class PaymentSuccessBinding2 extends PaymentStatusBinding {
  public static final SparseIntArray VIEWS_BY_ID;

  public long dirtyFlags = -1;

  static {
      VIEWS_BY_ID = new SparseIntArray();
      // Slots 1 to 3 are mapped so mapBindings walks past them, but they are not passed to the
      // superclass.
      VIEWS_BY_ID.put(R.id.app_bar_layout, 1);
      VIEWS_BY_ID.put(R.id.toolbar, 2);
      VIEWS_BY_ID.put(R.id.logo_image_top, 3);
      VIEWS_BY_ID.put(R.id.payment_status, 4);
      VIEWS_BY_ID.put(R.id.payment_id, 5);
      VIEWS_BY_ID.put(R.id.btn_start_watching, 6);
    }

  public PaymentSuccessBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
  }

  private PaymentSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (btn_start_watching) is the button, slot 5 (payment_id) is paymentIdText and slot 4
    // (payment_status) is paymentStatusText, matching the superclass order.
    super(bindingComponent, root, ((Button) bindings[6])
        , ((TextView) bindings[5])
        , ((TextView) bindings[4])
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as pending, and requestRebind schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the rebind only clears the flag.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
