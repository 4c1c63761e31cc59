/*
 * Binds the card dialog layout. The public constructor lets mapBindings find the root and three
 * id-marked views in one walk of the tree. The private constructor then registers the binding on
 * the root and schedules a first rebind. With no variables and no observed fields, each rebind
 * only clears the dirty flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class CardDialogBindingImpl extends CardDialogBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
   * ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_close, 1);
    sViewsWithIds.put(R.id.download_message, 2);
    sViewsWithIds.put(R.id.bt_getcode, 3);
  }

  /**
   * Starts at -1L (every bit set), so hasPendingBindings reports true until executeBindings sets
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  public CardDialogBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    // Four slots, the root plus three ids; only slot 0 is used afterwards.
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private CardDialogBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    super(bindable, root
        );
    ((CardView) bindings[0]).setTag(null);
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
