/*
 * Binds the payment success layout to PaymentSuccessBinding. mapBindings fills four slots, and the
 * constructor keeps the root FrameLayout at slot 0 as container and the view at slot 3 as
 * closeButton. It then registers the binding on the root and requests a first rebind. Slots 1 and
 * 2 are located but not stored.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class PaymentSuccessBindingImpl extends PaymentSuccessBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.movie_image, 1);
    sViewsWithIds.put(R.id.movietitle, 2);
    // Slot 3 is what the constructor casts to ImageView for closeButton.
    sViewsWithIds.put(R.id.close_payment_success, 3);
  }

  public long mDirtyFlags = -1L;

  public PaymentSuccessBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private PaymentSuccessBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    super(bindable, root
        , (ImageView) bindings[3], (FrameLayout) bindings[0]);
    // container is slot 0, the root, whose tag mapBindings has already read; the tag is cleared
    // here.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
