/*
 * Maps a row's layout, cover, two text views and view_islive view from a seven-slot array into
 * RowPlayerLivetvBinding, keeping the root FrameLayout as container2. Nothing is observed or
 * bound, so the dirty flag set by invalidateAll is simply cleared on the next executeBindings.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class EpisodeViewBinding extends RowPlayerLivetvBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reads as pending from construction.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout container2;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epLayout, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.mPlay, 3);
    sViewsWithIds.put(R.id.view_islive, 4);
    sViewsWithIds.put(R.id.eptitle, 5);
    sViewsWithIds.put(R.id.epoverview, 6);
  }

  public EpisodeViewBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private EpisodeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the base in the order 1, 2, 6, 5, 4. The two text views are swapped relative to
    // their slot numbers, so changes to the id table must keep this list in step.
    super(bindingComponent, root
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[4]
        );
    this.container2 = (FrameLayout) bindings[0];
    // Clears the root's tag after mapBindings has used it.
    this.container2.setTag(null);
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
        return false;
    }
}
