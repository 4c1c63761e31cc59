/*
 * Binds a movie detail layout that holds several banner views to AdsBinding's constructor.
 * mapBindings walks the view tree once and fills 34 slots: slot 0 for the root ConstraintLayout
 * and slots 1 to 33 for the ids listed below. Twenty-eight of those views are passed up, each cast
 * to its concrete type; the rest stay only in the array. The binding then registers itself on the
 * root and requests a first rebind. Since the class has no variables or observed fields, that
 * rebind only clears the dirty flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public final class MovieDetailBindingImpl extends AdsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices read in the private constructor; for example
    // R.id.favoriteIcon is put at 16, and bindings[16] is the eleventh argument to super, cast to
    // ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.image_movie_poster, 2);
    sViewsWithIds.put(R.id.item_detail_container, 3);
    sViewsWithIds.put(R.id.resumeLinear, 4);
    sViewsWithIds.put(R.id.epResumeTitle, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.resumePlayProgress, 7);
    sViewsWithIds.put(R.id.resume_progress_bar, 8);
    sViewsWithIds.put(R.id.movie_premuim, 9);
    sViewsWithIds.put(R.id.text_movie_title, 10);
    sViewsWithIds.put(R.id.view_movie_views, 11);
    sViewsWithIds.put(R.id.mgenres, 12);
    sViewsWithIds.put(R.id.text_overview_label, 13);
    sViewsWithIds.put(R.id.maxNativeAds, 14);
    sViewsWithIds.put(R.id.fl_adplaceholder, 15);
    sViewsWithIds.put(R.id.favoriteIcon, 16);
    sViewsWithIds.put(R.id.PlayButtonIcon, 17);
    sViewsWithIds.put(R.id.shareIcon, 18);
    sViewsWithIds.put(R.id.rv_mylike, 19);
    sViewsWithIds.put(R.id.related_not_found, 20);
    sViewsWithIds.put(R.id.backbutton, 21);
    sViewsWithIds.put(R.id.report, 22);
    sViewsWithIds.put(R.id.progress_bar, 23);
    sViewsWithIds.put(R.id.maxAdView, 24);
    sViewsWithIds.put(R.id.ad_view_container, 25);
    sViewsWithIds.put(R.id.banner_container, 26);
    sViewsWithIds.put(R.id.startAppBanner, 27);
    sViewsWithIds.put(R.id.unity_banner_view_container, 28);
    sViewsWithIds.put(R.id.appodealBannerView, 29);
    sViewsWithIds.put(R.id.VungleBannerContainerIron, 30);
    sViewsWithIds.put(R.id.bannerAppNext, 31);
    sViewsWithIds.put(R.id.bannerContainerIron, 32);
    sViewsWithIds.put(R.id.bottom_sheet, 33);
  }

  /**
   * All bits start set (-1L), so pending bindings are reported until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public MovieDetailBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    // 34 covers slot 0 for the root plus the 33 mapped ids, whose highest index is 33.
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 34, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private MovieDetailBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; slots 1 and 4 to 8
    // are never passed. The view at slot 31 is cast by its full package name because the simple
    // name BannerView already refers to the imported class used for slot 29.
    super(bindable, root
        , (ImageView) bindings[17], (FrameLayout) bindings[30], (FrameLayout) bindings[25], (BannerView) bindings[29], (ImageView) bindings[21], (com.appnext.banners.BannerView) bindings[31], (LinearLayout) bindings[26], (FrameLayout) bindings[32], (FrameLayout) bindings[33], (ConstraintLayout) bindings[0], (ImageView) bindings[16], (FrameLayout) bindings[15], (GridItemImageView) bindings[2], (NestedScrollView) bindings[3], (FrameLayout) bindings[24], (FrameLayout) bindings[14], (TextView) bindings[12], (TextView) bindings[9], (ProgressBar) bindings[23], (LinearLayout) bindings[20], (ImageView) bindings[22], (RecyclerView) bindings[19], (ImageView) bindings[18], (Banner) bindings[27], (TextView) bindings[10], (TextView) bindings[13], (RelativeLayout) bindings[28], (TextView) bindings[11]);
    this.adLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
