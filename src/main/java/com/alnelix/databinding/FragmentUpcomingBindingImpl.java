/*
 * Binds the upcoming screen by mapping its ConstraintLayout root and seven views that have ids,
 * among them a paging list with a circle indicator, into eight slots and passing them in order to
 * FragmentUpcomingBinding. It has no variables or observed fields, so its only state is one dirty
 * bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alnelix.R;
import me.relex.circleindicator.CircleIndicator2;

public final class FragmentUpcomingBindingImpl extends FragmentUpcomingBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of the base constructor's parameters after rootLayout, so here
    // the slot index and the argument position line up one to one.
    sViewsWithIds.put(R.id.page_indicator, 1);
    sViewsWithIds.put(R.id.background_image, 2);
    sViewsWithIds.put(R.id.bottom_bar, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.pager_list, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.no_results, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentUpcomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root in slot 0 plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentUpcomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (CircleIndicator2) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[5]
        , (Toolbar) bindings[6]
        , (LinearLayout) bindings[7]);
    this.rootLayout.setTag(null);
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
    // Every variable id is refused, since the layout declares none.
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
