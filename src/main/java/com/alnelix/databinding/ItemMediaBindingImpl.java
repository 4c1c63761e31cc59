/*
 * Builds the media card binding: mapBindings walks the inflated tree and fills a nine-slot array,
 * with the root in slot 0 and the eight ids of sViewsWithIds in slots 1 to 8. The private
 * constructor casts these in slot order and passes them to ItemMediaBinding. It binds nothing, so
 * every rebind only clears mDirtyFlags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.R;

public final class ItemMediaBindingImpl extends ItemMediaBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.poster, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.genre, 3);
    sViewsWithIds.put(R.id.label, 4);
    sViewsWithIds.put(R.id.rating_text, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.premium_badge, 7);
    sViewsWithIds.put(R.id.featured_badge, 8);
  }

  /**
   * Begins at -1, so the binding is pending from construction; invalidateAll sets 0x1,
   * executeBindings sets 0, and hasPendingBindings reports any nonzero value.
   */
  public long mDirtyFlags = -1L;

  public ItemMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RatingBar) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    // The root's layout tag was only needed by mapBindings to find slot 0, so it is cleared before
    // the root is tagged with this binding.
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
