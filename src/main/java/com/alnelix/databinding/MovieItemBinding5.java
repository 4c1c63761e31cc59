/*
 * Maps a movie item layout into BaseGridItemBinding: card frame, the hasNewEpisodes LinearLayout,
 * the image, several labels, a rating bar and the root ConstraintLayout. No variables are bound,
 * so the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0
 * under the instance lock.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class MovieItemBinding5 extends BaseGridItemBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with all bits set. Because the constructor's invalidateAll only narrows it to 1, a
    * pending binding is reported until the first executeBindings.
    */
   public long mDirtyFlags = -1L;

   static {
      // Every slot from 1 to 8 is passed to the superclass, and slot 0 is the root.
      viewIdMap.put(R.id.cardView, 1);
      viewIdMap.put(R.id.itemMovieImage, 2);
      viewIdMap.put(R.id.movie_premuim, 3);
      viewIdMap.put(R.id.substitle, 4);
      viewIdMap.put(R.id.hasNewEpisodes, 5);
      viewIdMap.put(R.id.movietitle, 6);
      viewIdMap.put(R.id.rating_bar, 7);
      viewIdMap.put(R.id.view_movie_rating, 8);
   }

   public MovieItemBinding5(DataBindingComponent bindingComponent, View view) {
      // Nine slots: the root plus eight ids.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private MovieItemBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Order follows the superclass parameters, not slot numbers. The view at slot 2 must be a
      // GridItemImageView in the layout or this cast fails.
      super(bindingComponent, view, (FrameLayout)bindings[1], (LinearLayout)bindings[5], (GridItemImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[6], (RatingBar)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[8]);
      // Clears the tag on the inherited container field before the binding registers itself.
      this.container.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions are bound, so clearing the bits completes the pass.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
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
