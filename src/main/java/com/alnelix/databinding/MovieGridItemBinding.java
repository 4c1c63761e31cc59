/*
 * Fills the movie grid item base from a six-slot array with the card, the image, two text views
 * and the root ConstraintLayout. No variables or observed fields exist, so executeBindings only
 * clears the bit that invalidateAll sets.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class MovieGridItemBinding extends MovieGridItemBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  /**
   * The value -1 marks the binding as pending until its first pass.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.hasNewEpisodes, 4);
    sViewsWithIds.put(R.id.profileTitle, 5);
  }

  public MovieGridItemBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base order root, imageContainer, premiumLabel, titleView,
    // contentRoot, which here means slots 1, 2, 3, 5 and 0.
    super(bindingComponent, root
        , (FrameLayout) bindings[1]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    ((ConstraintLayout) this.contentRoot).setTag(null);
    // Here root is the constructor parameter, which hides the inherited root field, so the tag
    // goes on the layout root and not on the card in slot 1.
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
