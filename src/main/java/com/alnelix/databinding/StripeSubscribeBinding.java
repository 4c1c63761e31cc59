/*
 * Binds a Stripe subscription form layout: the form container, loader, top section and submit
 * button are passed to the base class. The card input widget is only type-checked, and the root
 * ConstraintLayout is untagged but not kept. With no variables, the binding marks itself dirty on
 * construction and executeBindings just clears the flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.stripe.android.view.CardInputWidget;

public final class StripeSubscribeBinding extends AbstractMainBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow this order; slot 0 is the root ConstraintLayout, so six slots are
    // mapped.
    sViewsWithIds.put(R.id.form_container, 1);
    sViewsWithIds.put(R.id.stripe_top, 2);
    sViewsWithIds.put(R.id.cardInputWidget, 3);
    sViewsWithIds.put(R.id.sumbit_subscribe, 4);
    sViewsWithIds.put(R.id.loader, 5);
  }

  public StripeSubscribeBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StripeSubscribeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passed in the base constructor's order: slot 1, then 5, 2 and 4.
    super(bindingComponent, root, (LinearLayout) bindings[1], 
          (ProgressBar) bindings[5], 
          (RelativeLayout) bindings[2], 
          (Button) bindings[4]
          );
    // type check for the mapped view that is not kept as a field
    CardInputWidget cardInputWidget = (CardInputWidget) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Non-zero from construction until the first executeBindings, which is all hasPendingBindings
   * reports.
   */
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
