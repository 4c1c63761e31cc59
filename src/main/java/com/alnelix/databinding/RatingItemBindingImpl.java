/*
 * Binds a layout whose root and ten id-tagged views are exposed as fields, with no variables or
 * observed fields, so a rebind only clears the dirty mask. The public constructor has mapBindings
 * fill an 11-slot array, with slot 0 the root and slots 1 to 10 taken from sViewsWithIds. The
 * private constructor casts each slot into the superclass constructor, tags the root with this
 * binding, and schedules a first pass through invalidateAll.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

public final class RatingItemBindingImpl extends RatingItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; for example, R.id.rating_bar goes to
    // slot 7 and is cast to RatingBar below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.poster_image, 2);
    sViewsWithIds.put(R.id.thumbnail_image, 3);
    sViewsWithIds.put(R.id.icon_image, 4);
    sViewsWithIds.put(R.id.linear_layout, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.rating_bar, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.genres_text, 9);
    sViewsWithIds.put(R.id.views_text, 10);
  }

  /**
   * All bits are set at construction, so hasPendingBindings reports true until the first
   * executeBindings clears the mask.
   */
  public long mDirtyFlags = -1L;

  public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must stay one more than the largest slot in sViewsWithIds, or the slot 10 lookup
    // falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (RatingBar) bindings[7]
        , (ProgressBar) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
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
