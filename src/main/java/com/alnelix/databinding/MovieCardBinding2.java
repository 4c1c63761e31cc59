/*
 * Wraps a movie card layout whose root is a FrameLayout. Only that root is handed to the
 * ContainerBinding superclass, although mapBindings also resolves five child views by id. No
 * variables are bound, so executeBindings merely clears the dirty flags that invalidateAll set.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieCardBinding2 extends ContainerBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Every bit is set until invalidateAll in the constructor sets the value to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 to 5 are filled here but not stored in any field of this class.
      viewIdMap.put(R.id.item_movie_image, 1);
      viewIdMap.put(R.id.mgenres, 2);
      viewIdMap.put(R.id.btn_premuim, 3);
      viewIdMap.put(R.id.movietitle, 4);
      viewIdMap.put(R.id.movie_premuim, 5);
   }

   public MovieCardBinding2(DataBindingComponent bindingComponent, View view) {
      // Six slots: the root at 0 plus the five ids above.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private MovieCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (FrameLayout)bindings[0]);
      // Clears the tag on frameLayout, the field inherited from ContainerBinding, before the
      // binding registers itself on the root view.
      this.frameLayout.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Resetting the flags is the whole pass because no expressions are bound.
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
        // Returns false for every id because no variables are declared.
        return false;
    }
}
