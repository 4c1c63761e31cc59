/*
 * Concrete binding for a spinner and list layout. It finds the root and two child views, passes
 * only the component and root to AbstractPlayerOptionsBinding, registers itself on the root and
 * marks itself dirty. No variables or fields are bound.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class PlanetsSpinnerBinding extends AbstractPlayerOptionsBinding {
  public static final SparseIntArray VIEWS_BY_ID;

  public long dirtyFlags = -1;

  static {
      VIEWS_BY_ID = new SparseIntArray();
      VIEWS_BY_ID.put(R.id.planets_spinner, 1);
      // Slots 1 and 2 are mapped, but neither view is passed to the superclass.
      VIEWS_BY_ID.put(R.id.recyclerView, 2);
    }

  public PlanetsSpinnerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: the root plus two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_BY_ID));
  }

  private PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the component and root go up; the child views found by mapBindings are not kept.
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than 0x1. The flag is only compared with zero here, so either value
        // marks a pending rebind.
        dirtyFlags = 0x2L;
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
      // Clearing the flag is the whole rebind, since no views are updated.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields exist.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }
}
