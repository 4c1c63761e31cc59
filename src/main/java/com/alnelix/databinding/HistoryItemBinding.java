/*
 * Fills the history item base from an eight-slot array, taking the card from slot 1 and the
 * content layout from slot 0, the layout root. No variables or observed fields exist, so
 * executeBindings only clears the bit that invalidateAll sets.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class HistoryItemBinding extends HistoryItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 makes hasPendingBindings true before the first pass.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and is not listed; these ids map to slots 1 to 7.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.delete_from_history, 4);
    sViewsWithIds.put(R.id.info_history, 5);
    sViewsWithIds.put(R.id.movietitle, 6);
    sViewsWithIds.put(R.id.releaseShowCard, 7);
  }

  public HistoryItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // contentLayout is slot 0, the root, and its tag is cleared after mapBindings has located it.
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Queues the first pass through requestRebind.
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
        return false;
    }
}
