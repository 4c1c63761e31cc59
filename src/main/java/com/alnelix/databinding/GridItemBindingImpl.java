/*
 * Binds a grid item layout by handing its root FrameLayout to ContainerBinding's constructor.
 * mapBindings fills four slots, the root at 0 and three id-marked views at 1 to 3, but only slot 0
 * is passed on. The constructor then registers the binding on the root and requests a first
 * rebind. Because there are no variables, that rebind only clears the dirty flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class GridItemBindingImpl extends ContainerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.mgenres, 2);
    sViewsWithIds.put(R.id.substitle, 3);
  }

  /**
   * -1L marks every bit dirty, so hasPendingBindings is true from construction until
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public GridItemBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private GridItemBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    super(bindable, root
        , (FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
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
    // requestRebind schedules executeBindings rather than running it here.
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
