/*
 * Holds references to the views of an advertising-heavy screen layout so callers can reach each
 * view directly instead of looking it up by id. A concrete subclass finds the views and passes
 * them to the constructor, which stores each one in a public final field exactly once. The views
 * include several frames for ad placement, banner views from the Appodeal, Appnext and StartApp
 * SDKs, a scrolling area, a list, a progress bar and text and image views. Nothing here observes
 * data.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class AdsBinding extends ViewDataBinding {
  public final ImageView adImageView;

  public final FrameLayout topAdFrame;

  public final FrameLayout bottomAdFrame;

  public final BannerView appodealBanner;

  public final ImageView adIconView;

  /**
   * Written with its full package name because the simple name BannerView already refers to the
   * imported Appodeal class.
   */
  public final com.appnext.banners.BannerView appnextBanner;

  public final LinearLayout adContainer;

  public final FrameLayout firstAdFrame;

  public final FrameLayout secondAdFrame;

  public final ConstraintLayout adLayout;

  public final ImageView adImage;

  public final FrameLayout thirdAdFrame;

  public final GridItemImageView gridImageView;

  public final NestedScrollView nestedScrollView;

  public final FrameLayout fourthAdFrame;

  public final FrameLayout fifthAdFrame;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ProgressBar progressBar;

  public final LinearLayout contentLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final ImageView secondImageView;

  public final Banner startAppBanner;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final RelativeLayout relativeLayout;

  public final TextView thirdTextView;

  /**
   * Takes the 28 views in a fixed order, so a subclass must pass them in exactly this sequence; a
   * swapped pair of views of the same type would compile and still put the wrong view in the wrong
   * field.
   */
  public AdsBinding(final Object _bindingComponent, final View _root,
      final ImageView adImageView, final FrameLayout topAdFrame,
      final FrameLayout bottomAdFrame, final BannerView appodealBanner,
      final ImageView adIconView, final com.appnext.banners.BannerView appnextBanner,
      final LinearLayout adContainer, final FrameLayout firstAdFrame, final FrameLayout secondAdFrame,
      final ConstraintLayout adLayout, final ImageView adImage, final FrameLayout thirdAdFrame,
      final GridItemImageView gridImageView, final NestedScrollView nestedScrollView,
      final FrameLayout fourthAdFrame, final FrameLayout fifthAdFrame, final TextView titleView,
      final TextView subtitleView, final ProgressBar progressBar, final LinearLayout contentLayout,
      final ImageView imageView, final RecyclerView recyclerView, final ImageView secondImageView,
      final Banner startAppBanner, final TextView firstTextView, final TextView secondTextView,
      final RelativeLayout relativeLayout, final TextView thirdTextView) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable or
    // LiveData listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.adImageView = adImageView;
    this.topAdFrame = topAdFrame;
    this.bottomAdFrame = bottomAdFrame;
    this.appodealBanner = appodealBanner;
    this.adIconView = adIconView;
    this.appnextBanner = appnextBanner;
    this.adContainer = adContainer;
    this.firstAdFrame = firstAdFrame;
    this.secondAdFrame = secondAdFrame;
    this.adLayout = adLayout;
    this.adImage = adImage;
    this.thirdAdFrame = thirdAdFrame;
    this.gridImageView = gridImageView;
    this.nestedScrollView = nestedScrollView;
    this.fourthAdFrame = fourthAdFrame;
    this.fifthAdFrame = fifthAdFrame;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.secondImageView = secondImageView;
    this.startAppBanner = startAppBanner;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.relativeLayout = relativeLayout;
    this.thirdTextView = thirdTextView;
  }
}
