/*
 * Binds a search screen whose root is a FrameLayout. Twelve mapped views, among them the search
 * field, clear button, progress bar, two lists and toolbar, go to the base class. Two others are
 * only type-checked. The binding has no variables, and executeBindings only clears the dirty flag
 * that the constructor sets.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;

public final class SearchFragmentBinding extends SearchBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 13 follow this order; slot 0 is the root FrameLayout, giving the 14 slots
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.bt_clear, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.noResults, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.linear_movies, 8);
    sViewsWithIds.put(R.id.titlesResult, 9);
    sViewsWithIds.put(R.id.search_layout, 10);
    sViewsWithIds.put(R.id.rv_search, 11);
    sViewsWithIds.put(R.id.linear_suggested, 12);
    sViewsWithIds.put(R.id.rv_suggested, 13);
  }

  public SearchFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SearchFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 first, then slots 0,
    // 2, 8, 12, 6, 4, 11, 13, 5, 9 and 1. A change to either order must be made in both places.
    super(bindingComponent, root, (ImageButton) bindings[3], 
          (FrameLayout) bindings[0], 
          (EditText) bindings[2], 
          (LinearLayout) bindings[8], 
          (LinearLayout) bindings[12], 
          (LinearLayout) bindings[6], 
          (ProgressBar) bindings[4], 
          (RecyclerView) bindings[11], 
          (RecyclerView) bindings[13], 
          (NestedScrollView) bindings[5], 
          (TextView) bindings[9], 
          (Toolbar) bindings[1]
          );
    // type checks for the mapped views that are not kept as fields
    TextView movieTitle = (TextView) bindings[7];
    LinearLayout searchLayout = (LinearLayout) bindings[10];
    // The root's tag, which mapBindings used to find it, is cleared now that mapping is complete.
    this.frameLayout.setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Set to 1 by invalidateAll in the constructor and to 0 by executeBindings, the only two values
   * it takes after construction.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
