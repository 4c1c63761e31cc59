/*
 * Binds a list screen to SpinnerListBinding's constructor; the screen holds a
 * SmartMaterialSpinner, a RecyclerView inside a NestedScrollView and a SwipeRefreshLayout.
 * mapBindings fills 15 slots, the root at 0 and the 14 ids below at 1 to 14. Eleven of those views
 * go to super, and slots 1 to 4 are not passed on. The binding then registers on the root and
 * requests a first rebind, which only resets the dirty flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class MovieListBindingImpl extends SpinnerListBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots must agree with the constructor's indices; for example R.id.planets_spinner is at 7,
    // and bindings[7] is passed fifth as the spinner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.swipe_container, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.planets_spinner, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.noMoviesFound, 9);
    sViewsWithIds.put(R.id.noResults, 10);
    sViewsWithIds.put(R.id.text_view_select_another_genre, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.filter_btn, 13);
    sViewsWithIds.put(R.id.selected_genre, 14);
  }

  /**
   * Starts fully dirty; invalidateAll narrows it to 1 and executeBindings to 0.
   */
  public long mDirtyFlags = -1L;

  public MovieListBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 15, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private MovieListBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameters; if the layout has a view of a different
    // type at any slot, its cast throws ClassCastException.
    super(bindable, root
        , (ConstraintLayout) bindings[0], (LinearLayout) bindings[13], (LinearLayout) bindings[9], (TextView) bindings[10], (SmartMaterialSpinner) bindings[7], (ProgressBar) bindings[12], (RecyclerView) bindings[8], (NestedScrollView) bindings[6], (TextView) bindings[14], (SwipeRefreshLayout) bindings[5], (TextView) bindings[11]);
    this.rootLayout.setTag(null);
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
    // requestRebind schedules executeBindings rather than running it inline.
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
