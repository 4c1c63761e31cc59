/*
 * Concrete binding for a payment plan item. mapBindings fills a four-slot array, and slots 3 and 1
 * become PaymentPlanBinding's imageView and rippleLayout. Slot 2, cardview_payment, is found but
 * not passed on. No variables are bound, and a single dirty flag tracks whether a rebind is
 * pending.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class PaymentItemBinding extends PaymentPlanBinding {
  public static final SparseIntArray VIEWS_BY_ID;

  public long dirtyFlags = -1;

  static {
      VIEWS_BY_ID = new SparseIntArray();
      // Slot numbers start at 1 because mapBindings puts the root in slot 0.
      VIEWS_BY_ID.put(R.id.lyt_parent, 1);
      VIEWS_BY_ID.put(R.id.cardview_payment, 2);
      VIEWS_BY_ID.put(R.id.image, 3);
    }

  public PaymentItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root plus three ids, and there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_BY_ID));
  }

  private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (image) comes before slot 1 (lyt_parent) to match the superclass's parameter order.
    super(bindingComponent, root
        , ((ImageView) bindings[3])
        , ((MaterialRippleLayout) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding so DataBindingUtil.getBinding(root) can find it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observable fields.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
