/*
 * Binds the main pager layout: the static tables place the app bar, toolbar include, tab layout
 * and view pager in a five-slot array. The constructor casts these slots into the base fields and
 * links the toolbar binding as a child. Invalidation and pending checks are passed on to the
 * toolbar binding. executeBindings clears its own flags and then runs the toolbar's pending
 * bindings.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainPagerBinding extends MainPagerBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The main_toolbar include sits inside the view in slot 1, the app bar, and its binding goes
    // to slot 2.
    sIncludes.setIncludes(1, new String[] { "main_toolbar" },
            new int[] { 2 }, new int[] { R.layout.main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public MainPagerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[1]
        , (TabLayout) bindings[3]
        , (HomeViewModel2) bindings[2]
        , (ViewPager2) bindings[4]
        );
    // Clears the tags that mapBindings used on the app bar and on the root coordinator in slot 0,
    // which has no field and is reached through the array.
    this.appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    if (this.toolbarBinding != null) {
      // Sends the toolbar's rebind requests through this binding.
      setContainedBinding(this.toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full pass; a change in the toolbar binding sets 0x1 instead.
      dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((com.alnelix.databinding.HomeViewModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(final com.alnelix.databinding.HomeViewModel2 ToolbarBinding, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs even when no flags were set, so the toolbar's own pending bindings are applied on every
    // pass.
    executeBindingsOn(toolbarBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
