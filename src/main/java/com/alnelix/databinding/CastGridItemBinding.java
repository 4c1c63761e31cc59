/*
 * Maps the cast grid item's five views into the grid item base fields by slot. It declares no
 * variables and handles no field changes, so executeBindings only clears the flags that
 * invalidateAll sets.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class CastGridItemBinding extends AbstractGridItemBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 with every bit set, so the binding counts as pending even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root view and is not listed here; these ids fill slots 1 to 4.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemCastImage, 2);
    sViewsWithIds.put(R.id.mgenres, 3);
    sViewsWithIds.put(R.id.casttitle, 4);
  }

  public CastGridItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private CastGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to find the view, so the view carries no binding marker
    // afterwards.
    this.itemLayout.setTag(null);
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
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
