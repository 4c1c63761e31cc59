/*
 * Binds a list page by mapping a FrameLayout root and two views that have ids into three slots,
 * then handing the list and the empty view to FavouriteFragmentBinding. It has no variables, so
 * its only state is one dirty bit.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class FavouriteFragmentBindingImpl extends FavouriteFragmentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes the recyclerView field and slot 2 the emptyView, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
  }

  public long mDirtyFlags = -1L;

  public FavouriteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FavouriteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EmptyRecyclerView) bindings[1]
        , (LinearLayout) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The root FrameLayout in slot 0 is kept in no field; clearing its layout tag and then storing
    // this binding on it are its only uses here.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
