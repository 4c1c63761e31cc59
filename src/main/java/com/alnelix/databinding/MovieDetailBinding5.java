/*
 * Resolves the views of a detail screen (poster, title, overview label, three image links, a cast
 * list, a progress bar, several frame containers and a bottom sheet) and passes seventeen of them
 * to BaseContentListBinding. It binds no variables: invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only resets the flags. The delegating constructor runs mapBindings
 * first, so every slot is filled before the private constructor casts them.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;

public final class MovieDetailBinding5 extends BaseContentListBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * All bits are set at construction, and invalidateAll replaces the value with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // Slot 0 is the root ConstraintLayout and slots 1 to 25 come from these ids. Slots 1, 4 to 7
      // and 21 to 24 are resolved but not passed to the superclass.
      viewIdMap.put(R.id.myCoordinatorLayout, 1);
      viewIdMap.put(R.id.image_movie_poster, 2);
      viewIdMap.put(R.id.item_detail_container, 3);
      viewIdMap.put(R.id.resumeLinear, 4);
      viewIdMap.put(R.id.epResumeTitle, 5);
      viewIdMap.put(R.id.timeRemaning, 6);
      viewIdMap.put(R.id.movie_premuim, 7);
      viewIdMap.put(R.id.text_movie_title, 8);
      viewIdMap.put(R.id.view_movie_views, 9);
      viewIdMap.put(R.id.actor_type, 10);
      viewIdMap.put(R.id.birthday, 11);
      viewIdMap.put(R.id.text_overview_label, 12);
      viewIdMap.put(R.id.twitter, 13);
      viewIdMap.put(R.id.facebook, 14);
      viewIdMap.put(R.id.instagram, 15);
      viewIdMap.put(R.id.filmographieTotal, 16);
      viewIdMap.put(R.id.recyclerViewCastMovieDetail, 17);
      viewIdMap.put(R.id.progress_bar, 18);
      viewIdMap.put(R.id.ad_view_container, 19);
      viewIdMap.put(R.id.bannerContainerIron, 20);
      viewIdMap.put(R.id.banner_container, 21);
      viewIdMap.put(R.id.startAppBanner, 22);
      viewIdMap.put(R.id.unity_banner_view_container, 23);
      viewIdMap.put(R.id.appodealBannerView, 24);
      viewIdMap.put(R.id.bottom_sheet, 25);
   }

   public MovieDetailBinding5(DataBindingComponent bindingComponent, View view) {
      // 26 slots: the root plus the 25 mapped ids.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private MovieDetailBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass parameter order, so slot numbers jump around. Swapping two
      // slots of the same type would still compile but would wire the wrong view.
      super(bindingComponent, view, (TextView)bindings[10], (FrameLayout)bindings[19], (FrameLayout)bindings[20], (TextView)bindings[11], (FrameLayout)bindings[25], (ConstraintLayout)bindings[0], (ImageView)bindings[14], (TextView)bindings[16], (ImageView)bindings[2], (ImageView)bindings[15], (NestedScrollView)bindings[3], (ProgressBar)bindings[18], (RecyclerView)bindings[17], (TextView)bindings[8], (TextView)bindings[12], (ImageView)bindings[13], (TextView)bindings[9]);
      // Clears the tag on the inherited container field before registering the binding on the root
      // view.
      this.container.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears the pending bits; no view is written because nothing is bound.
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
      // No observable fields exist, so there is never a change to react to.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
