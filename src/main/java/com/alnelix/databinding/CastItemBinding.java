/*
 * Fills the cast list item's name, image and container from a three-slot array for
 * ListItemCastBinding. With no variables and no observed fields, binding only clears the dirty bit
 * that the constructor sets.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class CastItemBinding extends ListItemCastBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 keeps hasPendingBindings true from construction until the first executeBindings.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCast, 1);
    sViewsWithIds.put(R.id.castName, 2);
  }

  public CastItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes name, image and container in that order, so slots 2, 1 and 0 are passed in
    // that order.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the container's tag once mapBindings has located it.
    this.castContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The base reserves zero observed fields, so no change callback can be handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
