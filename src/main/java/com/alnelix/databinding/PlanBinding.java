/*
 * Maps a plan card layout into PlanBaseBinding's four view fields and tracks only whether a rebind
 * is pending. mapBindings fills four slots, and the constructor casts them in the base class's
 * parameter order, clears the card's tag, registers the binding on the root view and invalidates.
 * executeBindings then just clears the flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class PlanBinding extends PlanBaseBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set until invalidateAll sets the value to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 0 is the root CardView, and these ids fill slots 1 to 3.
      viewIdMap.put(R.id.planName, 1);
      viewIdMap.put(R.id.plan_price, 2);
      viewIdMap.put(R.id.plan_description, 3);
   }

   public PlanBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private PlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Description comes from slot 3, name from slot 1 and price from slot 2, in the base
      // constructor's parameter order.
      super(bindingComponent, view, (CardView)bindings[0], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      this.cardView.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so resetting the bits is the entire pass.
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
        // Rejects every id because there are no variables.
        return false;
    }
}
