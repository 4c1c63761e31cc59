/*
 * Abstract binding for a main content screen that holds much the same set of views as
 * DetailsBinding. It also has a close icon, a cast frame, a retry button, a page loading bar, a
 * rating label and genre text, and it scrolls through a NestedScrollView instead of a ScrollView.
 * As in DetailsBinding, every argument is copied by position into a public final field whose name
 * may differ from the parameter, and no observable local fields are registered. A subclass must
 * keep the declared argument order.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MainContentBinding extends ViewDataBinding {

  /**
   * Order matters: shareIcon is second here, and several pairs of the same type (the ProgressBars
   * showcomments and showloading, and many FrameLayouts and TextViews) would still compile if they
   * were swapped.
   */
  public MainContentBinding(Object bindingComponent, View root
    , Button actionButton, ImageView shareIcon, FrameLayout adContainer
    , FrameLayout appLovinAds, AppBarLayout appBarLayout, BannerView appodealBanner
    , ImageView backgroundImage, com.appnext.banners.BannerView banner, LinearLayout buttonLayout, FrameLayout contentFrame
    , FrameLayout frameContainer, ConstraintLayout detailsLayout, ImageView detailsPoster
    , TextView description, ImageView detailsShareImage, FrameLayout myAdsContainer
    , FloatingActionButton itemMovieFavorite, GridItemImageView itemMovieImage, NestedScrollView linearLayout
    , FrameLayout megaAds, FrameLayout nativeAds, TextView overview
    , TextView production, ProgressBar progressBar, AppCompatRatingBar rating, RecyclerView recyclerView
    , LinearLayout relatedTxt, ImageView seeAllCommentFab, LinearLayout showdetailscontaier2
    , Button showNoConnection, ProgressBar showcomments, ProgressBar showloading
    , RecyclerView showshowcomments, TextView subTitle, ImageView title
    , Banner startAppBanner, TextView titleRelatedOverlap, TextView toolbar
        , TextView ratingLabel, TextView genreText, Toolbar toolbarTitle, RelativeLayout errorLayout, TextView errorMessage
        , TextView retry) {
    // A count of 0 observable local fields means no field change listeners are set up.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.shareIcon = shareIcon;
    this.adContainer = adContainer;
    // appLovinAds becomes bannerContainer and appBarLayout becomes appBar.
    this.bannerContainer = appLovinAds;
    this.appBar = appBarLayout;
    this.appodealBanner = appodealBanner;
    this.backgroundImage = backgroundImage;
    this.appnextBanner = banner;
    this.buttonsLayout = buttonLayout;
    this.contentFrame = contentFrame;
    // frameContainer fills playerFrame, and detailsShareImage further down fills closeIcon.
    this.playerFrame = frameContainer;
    this.detailsLayout = detailsLayout;
    this.posterImage = detailsPoster;
    // description fills titleText, and overview and production fill descriptionText and
    // ratingText.
    this.titleText = description;
    this.closeIcon = detailsShareImage;
    // myAdsContainer fills trailerFrame.
    this.trailerFrame = myAdsContainer;
    this.favoriteButton = itemMovieFavorite;
    this.gridImage = itemMovieImage;
    // The NestedScrollView parameter named linearLayout fills scrollView.
    this.scrollView = linearLayout;
    // megaAds fills reviewFrame, and nativeAds fills castFrame.
    this.reviewFrame = megaAds;
    this.castFrame = nativeAds;
    this.descriptionText = overview;
    this.ratingText = production;
    this.progressBar = progressBar;
    this.ratingBar = rating;
    this.similarRecycler = recyclerView;
    this.genresLayout = relatedTxt;
    // seeAllCommentFab fills commentsIcon, and showNoConnection fills retryButton.
    this.commentsIcon = seeAllCommentFab;
    this.commentsLayout = showdetailscontaier2;
    this.retryButton = showNoConnection;
    // showcomments becomes loadingBar and showloading becomes pageLoadingBar, so the two
    // ProgressBars must not be swapped.
    this.loadingBar = showcomments;
    this.pageLoadingBar = showloading;
    this.commentsRecycler = showshowcomments;
    this.yearText = subTitle;
    // The ImageView named title fills countryIcon, and titleRelatedOverlap fills durationText.
    this.countryIcon = title;
    this.startAppBanner = startAppBanner;
    this.durationText = titleRelatedOverlap;
    // The TextView named toolbar fills seeAllText, and the Toolbar toolbarTitle fills toolbar.
    this.seeAllText = toolbar;
      this.ratingLabel = ratingLabel;
      this.genreText = genreText;
      this.toolbar = toolbarTitle;
      this.errorLayout = errorLayout;
      this.errorText = errorMessage;
      this.retryText = retry;
  }

  @NonNull
    public final Button actionButton;

  @NonNull
    public final ImageView shareIcon;

  @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout bannerContainer;

  @NonNull
    public final AppBarLayout appBar;

  @NonNull
    public final BannerView appodealBanner;

  @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final com.appnext.banners.BannerView appnextBanner;

  @NonNull
    public final LinearLayout buttonsLayout;

  @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout playerFrame;

  @NonNull
    public final ConstraintLayout detailsLayout;

  @NonNull
    public final ImageView posterImage;

  @NonNull
    public final TextView titleText;

  /**
   * Set from the detailsShareImage argument.
   */
  @NonNull
    public final ImageView closeIcon;

  @NonNull
    public final FrameLayout trailerFrame;

  @NonNull
    public final FloatingActionButton favoriteButton;

  @NonNull
    public final GridItemImageView gridImage;

  /**
   * A NestedScrollView, unlike the ScrollView in DetailsBinding.
   */
  @NonNull
    public final NestedScrollView scrollView;

  @NonNull
    public final FrameLayout reviewFrame;

  /**
   * Set from the nativeAds argument.
   */
  @NonNull
    public final FrameLayout castFrame;

  @NonNull
    public final TextView descriptionText;

  @NonNull
    public final TextView ratingText;

  @NonNull
    public final ProgressBar progressBar;

  @NonNull
    public final AppCompatRatingBar ratingBar;

  @NonNull
    public final RecyclerView similarRecycler;

  @NonNull
    public final LinearLayout genresLayout;

  @NonNull
    public final ImageView commentsIcon;

  @NonNull
    public final LinearLayout commentsLayout;

  /**
   * Set from the showNoConnection argument.
   */
  @NonNull
    public final Button retryButton;

  @NonNull
    public final ProgressBar loadingBar;

  /**
   * Set from showloading; loadingBar is set from showcomments.
   */
  @NonNull
    public final ProgressBar pageLoadingBar;

  @NonNull
    public final RecyclerView commentsRecycler;

  @NonNull
    public final TextView yearText;

  /**
   * Set from the ImageView argument named title.
   */
  @NonNull
    public final ImageView countryIcon;

  @NonNull
    public final Banner startAppBanner;

  /**
   * Set from titleRelatedOverlap.
   */
  @NonNull
    public final TextView durationText;

  @NonNull
    public final TextView seeAllText;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView retryText;

}
