/*
 * Maps the nav header's views into the base binding and runs the standard data binding cycle with
 * one dirty bit. The public constructor finds the views through the id-to-slot table. The private
 * one passes them to the superclass, tags the root with this binding and requests a first pass. No
 * variable or observable is bound, so each pass only resets the flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alnelix.util.GridItemImageView;

import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

/**
 * Binds the layout nav_header_home. It binds no expressions, so a rebind only clears the dirty flag.
 */
public final class NavHeaderHomeBindingImpl extends NavHeaderHomeBinding {

  /**
   * mapBindings uses this table to place each listed view in its slot of the bindings array, and
   * the private constructor's casts depend on these slot numbers.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings;
   * it is read and written only under the instance lock.
   */
  public long dirtyFlags = -1;

  static {
    // Slot 0 is the root; each id has the next slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.login_layout, 2);
    sViewsWithIds.put(R.id.subscription_layout, 3);
    sViewsWithIds.put(R.id.details_layout, 4);
    sViewsWithIds.put(R.id.name_text, 5);
    sViewsWithIds.put(R.id.email_text, 6);
    sViewsWithIds.put(R.id.verified_text, 7);
    sViewsWithIds.put(R.id.logout_button, 8);
    sViewsWithIds.put(R.id.subscribe_button, 9);
  }

  public NavHeaderHomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Ten slots are the root plus the nine ids above; mapBindings returns the array that the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private NavHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (GridItemImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        );
    // Clears the tag the inflated root carries once its view has been mapped into a field.
    this.headerContainer.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    // Runs outside the lock; the pass itself clears the flag.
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
    // No observable fields are registered, so no field change ever triggers a rebind.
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
    // The layout declares no variables, so every id is rejected with false, which data binding
    // reads as not handled.
    return false;
  }
}
