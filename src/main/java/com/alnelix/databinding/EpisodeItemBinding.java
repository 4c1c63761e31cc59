/*
 * Maps the episode row's layout, cover, progress bar and text views from a ten-slot array into the
 * media item base, and keeps the root FrameLayout as container. It declares no variables and
 * handles no field changes, so executeBindings only clears the dirty bit set by invalidateAll.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

public final class EpisodeItemBinding extends AbstractMediaItemBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 sets every bit, so hasPendingBindings reports true until the first pass.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout container;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epLayout, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.mPlay, 4);
    sViewsWithIds.put(R.id.PlayButtonIcon, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.epnumber, 7);
    sViewsWithIds.put(R.id.eptitle, 8);
    sViewsWithIds.put(R.id.epoverview, 9);
  }

  public EpisodeItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: 1, 2, 7, 9, 8, 3, 6. The three text views go
    // in as slots 7, 9 and 8, so any change to the id table must be matched in this list.
    super(bindingComponent, root
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[6]
        );
    this.container = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.container.setTag(null);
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
        // No variables are declared, so each id is refused.
        return false;
    }
}
