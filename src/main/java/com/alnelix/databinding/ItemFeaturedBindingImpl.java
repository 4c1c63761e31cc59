/*
 * Builds the item_featured binding: ViewDataBinding.mapBindings walks the inflated view tree into
 * a six-slot array, each slot is cast to its field, and the root is tagged so the binding can be
 * found from the view. No variable or observable is bound, so setVariable and onFieldChange always
 * refuse. The dirty flag only moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alnelix.R;

/**
 * Binds the layout item_featured. It binds no expressions, so a rebind only clears the dirty flag.
 */
public final class ItemFeaturedBindingImpl extends ItemFeaturedBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  public long dirtyFlags = -1;

  static {
    // Slot 0 is the root; each id has the next slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.featured_image, 1);
    sViewsWithIds.put(R.id.featured_title, 2);
    sViewsWithIds.put(R.id.favorite_image, 3);
    sViewsWithIds.put(R.id.featured_trailer, 4);
    sViewsWithIds.put(R.id.PlayButtonIcon, 5);
  }

  public ItemFeaturedBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Six slots hold the root plus the five ids in sViewsWithIds; an id missing from the inflated
    // layout leaves its slot null, and so its field null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        );
    this.featuredContainer.setTag(null);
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
