/*
 * Binds a movie item whose three mapped views, an image, a name text and the root LinearLayout,
 * are all handed to the base class. It has no variables or observed data, so the binding only
 * tracks whether an initial pass is pending.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieItemBinding3 extends SimpleItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the image and slot 2 the name; slot 0 is the root, which gives three slots in all.
    sViewsWithIds.put(R.id.imageMovie, 1);
    sViewsWithIds.put(R.id.movieName, 2);
  }

  public MovieItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MovieItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passed in the order image, name, root, as the base constructor expects.
    super(bindingComponent, root, (ImageView) bindings[1], 
          (TextView) bindings[2], 
          (LinearLayout) bindings[0]
          );
    this.linearLayout.setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a pass; that pass writes nothing to the views.
    invalidateAll();
  }
  /**
   * Stays non-zero from construction until executeBindings runs, and only that decides what
   * hasPendingBindings returns.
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
