/*
 * Concrete binding for a movie card layout. It finds the root and five child views by id, passes
 * them to ItemUpcomingBinding, registers itself on the root, and marks itself dirty. It binds no
 * variables and observes no fields, so executeBindings only clears the dirty flag.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieCardBinding extends ItemUpcomingBinding {
  /**
   * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the ids use 1
   * to 5.
   */
  public static final SparseIntArray VIEWS_BY_ID;

  /**
   * Starts at -1, with all bits set, and is overwritten by invalidateAll in the constructor.
   */
  public long dirtyFlags = -1;

  static {
      VIEWS_BY_ID = new SparseIntArray();
      VIEWS_BY_ID.put(R.id.cardView, 1);
      VIEWS_BY_ID.put(R.id.itemMovieImage, 2);
      VIEWS_BY_ID.put(R.id.mgenres, 3);
      VIEWS_BY_ID.put(R.id.movietitle, 4);
      VIEWS_BY_ID.put(R.id.releaseShowCard, 5);
    }

  public MovieCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 6 slots: the root plus the five ids in VIEWS_BY_ID. The null means the layout has
    // no include tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
  }

  private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order, with the root ConstraintLayout
    // from slot 0 last.
    super(bindingComponent, root, ((FrameLayout) bindings[1])
        , ((ImageView) bindings[2])
        , ((TextView) bindings[3])
        , ((TextView) bindings[4])
        , ((TextView) bindings[5])
        , ((ConstraintLayout) bindings[0])
        );
    // Clears the layout tag that mapBindings used to identify the root.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole rebind.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller the variable was not handled.
        return false;
    }
}
