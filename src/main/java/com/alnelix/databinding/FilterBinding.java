/*
 * Maps the filter layout into FilterBaseBinding's view fields and keeps only dirty-flag
 * bookkeeping, because no variables are bound. mapBindings fills a ten-slot array from viewIdMap,
 * the private constructor casts each slot to its field type, and invalidateAll sets bit 1 and
 * schedules a rebind. That rebind's executeBindings pass just clears the flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class FilterBinding extends FilterBaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set until the constructor's invalidateAll narrows the value to 1. Any nonzero
    * value counts as pending.
    */
   public long mDirtyFlags = -1L;

   static {
      // These ids fill slots 1 to 9, and slot 0 holds the root ConstraintLayout.
      viewIdMap.put(R.id.filter_btn, 1);
      viewIdMap.put(R.id.selected_genre, 2);
      viewIdMap.put(R.id.filter_btn_allgenres, 3);
      viewIdMap.put(R.id.selected_genre_left, 4);
      viewIdMap.put(R.id.planets_spinner, 5);
      viewIdMap.put(R.id.planets_spinner_sort, 6);
      viewIdMap.put(R.id.recyclerView, 7);
      viewIdMap.put(R.id.noMoviesFound, 8);
      viewIdMap.put(R.id.noResults, 9);
   }

   public FilterBinding(DataBindingComponent bindingComponent, View view) {
      // Ten slots match the root plus the nine ids above. A view whose type differs from its cast
      // in the private constructor fails with ClassCastException.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order. For example,
      // filterBtnAllGenres comes from slot 3, noMoviesFound from 8 and noResults from 9.
      super(bindingComponent, view, (ConstraintLayout)bindings[0], (LinearLayout)bindings[1], (LinearLayout)bindings[3], (LinearLayout)bindings[8], (TextView)bindings[9], (SmartMaterialSpinner)bindings[5], (SmartMaterialSpinner)bindings[6], (RecyclerView)bindings[7], (TextView)bindings[2], (TextView)bindings[4]);
      this.rootLayout.setTag((Object)null);
      // Registers this binding on the root view so it can be retrieved from that view later.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
        // There are no variables, so every id is refused.
        return false;
    }
}
