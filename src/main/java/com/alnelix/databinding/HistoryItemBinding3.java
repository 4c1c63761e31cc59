/*
 * Binds a history list item by passing four mapped views, the root LinearLayout among them, to its
 * base class. It casts one more view only to check its type. Like the other variable-free
 * bindings, it marks itself dirty on construction, and executeBindings just clears the flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class HistoryItemBinding3 extends StreamingHomeItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 map to these ids; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.imageViewShowCard, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.movietitle, 3);
    sViewsWithIds.put(R.id.deleteFromHistory, 4);
  }

  public HistoryItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HistoryItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 4 goes first, then slots
    // 1, 3 and 0, and both GridItemImageView slots are cast to the same type.
    super(bindingComponent, root, (GridItemImageView) bindings[4], 
          (GridItemImageView) bindings[1], 
          (TextView) bindings[3], 
          (LinearLayout) bindings[0]
          );
    // type check for the mapped view that is not kept as a field
    TextView moviePremium = (TextView) bindings[2];
    // Clears the root's tag after mapBindings has used it to find the root.
    this.linearLayout.setTag(null);
    root
        .setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Only 0 and non-zero matter here: the constructor sets it to 1 and executeBindings sets it to
   * 0.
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
