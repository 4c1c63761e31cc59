/*
 * Concrete binding for an upcoming-items screen. mapBindings locates the root and six child views,
 * but only the root ConstraintLayout is passed to ConstraintBaseBinding. The binding then clears
 * the root's layout tag, registers itself on the root and marks itself dirty. It binds no
 * variables, so a rebind only clears the flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class UpcomingBinding extends ConstraintBaseBinding {
  public static final SparseIntArray VIEWS_BY_ID;

  public long dirtyFlags = -1;

  static {
      VIEWS_BY_ID = new SparseIntArray();
      // Slots 1 to 6 are mapped so mapBindings records them, but none of them is passed on.
      VIEWS_BY_ID.put(R.id.app_bar_layout, 1);
      VIEWS_BY_ID.put(R.id.toolbar, 2);
      VIEWS_BY_ID.put(R.id.logo_image_top, 3);
      VIEWS_BY_ID.put(R.id.scrollView, 4);
      VIEWS_BY_ID.put(R.id.recycler_view_upcoming, 5);
      VIEWS_BY_ID.put(R.id.noResults, 6);
    }

  public UpcomingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root in slot 0 plus six ids, and there are no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
  }

  private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, the only view handed to the superclass.
    super(bindingComponent, root, ((ConstraintLayout) bindings[0])
        );
    // Clears the layout tag that mapBindings used to identify the root.
    this.constraintLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
      // Nothing is bound, so clearing the flag is the whole rebind.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }
}
