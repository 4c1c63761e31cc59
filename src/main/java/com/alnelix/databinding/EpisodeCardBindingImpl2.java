/*
 * Binds an episode card by mapping its ConstraintLayout root and eight child views that have ids
 * into nine slots, then passing them to EpisodeCardBinding. It declares no variables or observed
 * fields, so it only tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

/** EpisodeCardBinding on the row_seasons2 episode card. */
public final class EpisodeCardBindingImpl2 extends EpisodeCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets a slot from 1 to 8. The private constructor must cast the same slot to the
    // matching view type, and slot 0 holds the root.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.downloadEpisode, 2);
    sViewsWithIds.put(R.id.epcover, 3);
    sViewsWithIds.put(R.id.epoverview, 4);
    sViewsWithIds.put(R.id.eptitle, 5);
    sViewsWithIds.put(R.id.miniPlay, 6);
    sViewsWithIds.put(R.id.resume_progress_bar, 7);
    sViewsWithIds.put(R.id.timeRemaning, 8);
  }

  public long mDirtyFlags = -1L;

  public EpisodeCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private EpisodeCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: the root in slot 0 is passed
    // third, after cardView and downloadEpisode.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (ImageButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageButton) bindings[6]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[8]);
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
    // No variables exist on this layout, so every id is refused and the caller gets false.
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
