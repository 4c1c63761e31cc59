/*
 * Maps a movie grid cell layout and hands its card FrameLayout and root ConstraintLayout to
 * ContainerBinding2. The image, title, position, rating bar and rating text are resolved by id but
 * kept only in the temporary bindings array. With no variables, the binding cycle is just
 * invalidateAll setting bit 1 and executeBindings clearing it.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieGridItemBinding4 extends ContainerBinding2 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set until the constructor's invalidateAll sets the value to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.cardView, 1);
      viewIdMap.put(R.id.itemMovieImage, 2);
      viewIdMap.put(R.id.movie_premuim, 3);
      viewIdMap.put(R.id.moviePosition, 4);
      viewIdMap.put(R.id.movietitle, 5);
      viewIdMap.put(R.id.rating_bar, 6);
      viewIdMap.put(R.id.view_movie_rating, 7);
   }

   public MovieGridItemBinding4(DataBindingComponent bindingComponent, View view) {
      // Eight slots: the root at 0 plus seven ids.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private MovieGridItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Only slots 1 and 0 reach the superclass, in that order. The casts fail if the layout's
      // card or root uses a different view type.
      super(bindingComponent, view, (FrameLayout)bindings[1], (ConstraintLayout)bindings[0]);
      ((ConstraintLayout)this.rootLayout).setTag((Object)null);
      // Registers the binding on the root view so it can be looked up from that view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Resetting the flags is the whole pass.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            // Any nonzero bit, including the initial -1, reports a pending rebind.
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
