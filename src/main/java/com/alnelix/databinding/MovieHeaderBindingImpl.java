/*
 * Builds the movie header binding: mapBindings walks the inflated tree into a 17-slot array, with
 * the root in slot 0 and the 16 ids of sViewsWithIds in slots 1 to 16. The private constructor
 * casts slots 1 to 16 in order and passes them to MovieHeaderBinding. The root LinearLayout is not
 * passed upward; it is only untagged here and then tagged with this binding. No variable or
 * observable is bound, so mDirtyFlags is the only state.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

public final class MovieHeaderBindingImpl extends MovieHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_container_frame, 1);
    sViewsWithIds.put(R.id.poster_image, 2);
    sViewsWithIds.put(R.id.rating_frame, 3);
    sViewsWithIds.put(R.id.share_image, 4);
    sViewsWithIds.put(R.id.resume_layout, 5);
    sViewsWithIds.put(R.id.favorite_image, 6);
    sViewsWithIds.put(R.id.report_image, 7);
    sViewsWithIds.put(R.id.progress_frame, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.rating_bar, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.overview_text, 12);
    sViewsWithIds.put(R.id.release_text, 13);
    sViewsWithIds.put(R.id.genres_text, 14);
    sViewsWithIds.put(R.id.views_text, 15);
    sViewsWithIds.put(R.id.rating_text, 16);
  }

  public long mDirtyFlags = -1L;

  public MovieHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one slot per mapped id plus the root; an id absent from the inflated layout leaves its
    // slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private MovieHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is skipped here, so MovieHeaderBinding gets no field for the root. The argument order
    // must follow slots 1 to 16 exactly, since ImageViews, FrameLayouts and TextViews each appear
    // in several places.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (FrameLayout) bindings[8]
        , (ProgressBar) bindings[9]
        , (RatingBar) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 0x1 and asks for a rebind, which only clears the flag again because
    // executeBindings writes to no view.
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
