/*
 * Maps a splash layout and passes only its two ImageViews to SplashBaseBinding2. The progress bar
 * and guideline views are resolved into the bindings array but not kept. With no variables bound,
 * binding state is just mDirtyFlags: invalidateAll sets it to 1 with a rebind request, and
 * executeBindings clears it.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class SplashBinding2 extends SplashBaseBinding2 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set until the constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 0 is the root ConstraintLayout and slots 1 to 9 come from these ids. Only slots 1 and
      // 3 are passed on.
      viewIdMap.put(R.id.splash_image, 1);
      viewIdMap.put(R.id.progress_bar, 2);
      viewIdMap.put(R.id.logo_image_top, 3);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_top, 4);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_left, 5);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_right, 6);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_bottom, 7);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
      viewIdMap.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
   }

   public SplashBinding2(DataBindingComponent bindingComponent, View view) {
      // Ten slots: the root plus nine ids.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private SplashBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // logoImage comes from slot 3 and splashImage from slot 1, in the base constructor's order.
      super(bindingComponent, view, (ImageView)bindings[3], (ImageView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root view for later lookup.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the bits is the entire pass.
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
