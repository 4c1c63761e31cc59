/*
 * Wires an episode card layout. mapBindings fills nine slots, the root at 0 and eight id-marked
 * views at 1 to 8. The private constructor hands all nine to PlayerControlsBinding's constructor,
 * registers the binding on the root and requests a first rebind. With no variables or observable
 * fields, setVariable rejects every id and executeBindings only resets the dirty flags.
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

public final class EpisodeCardBindingImpl extends PlayerControlsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are the indices the private constructor reads; for example R.id.epcover lands
    // in bindings[2], which is passed as the fourth view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.downloadEpisode, 4);
    sViewsWithIds.put(R.id.miniPlay, 5);
    sViewsWithIds.put(R.id.eptitle, 6);
    sViewsWithIds.put(R.id.timeRemaning, 7);
    sViewsWithIds.put(R.id.epoverview, 8);
  }

  public long mDirtyFlags = -1L;

  public EpisodeCardBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 9, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private EpisodeCardBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; each cast throws
    // ClassCastException if the layout's view at that slot has another type.
    super(bindable, root
        , (FrameLayout) bindings[1], (ImageButton) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (ImageButton) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[7]);
    this.controlsLayout.setTag(null);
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
