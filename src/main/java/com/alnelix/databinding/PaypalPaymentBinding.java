/*
 * Binds a payment layout that holds a loader and a PayPal button. The constructor hands both to
 * the base class, clears the tag on the root ConstraintLayout, which is not kept as a field, and
 * marks the binding dirty. With no variables or observed fields, executeBindings only resets the
 * flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.paypal.checkout.paymentbutton.PayPalButton;

public final class PaypalPaymentBinding extends PaymentBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The PayPal button goes in slot 1 and the loader in slot 2; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.paypal_method, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }

  public PaypalPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PaypalPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base constructor takes the loader first and then the button, the reverse of slot order.
    super(bindingComponent, root, (ProgressBar) bindings[2], 
          (PayPalButton) bindings[1]
          );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public long mDirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
