/*
 * Abstract binding that keeps references to the views of a details screen: app bar and toolbar,
 * poster and background images, rating widgets, a season spinner, episode, similar and comment
 * lists, an error panel and several ad banner views. The constructor takes every view by position
 * and copies it into a public final field, and many fields are named differently from their
 * parameters. A subclass must therefore pass the views in exactly the declared order. Zero
 * observable local fields are passed to ViewDataBinding, so this class tracks no field changes.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class DetailsBinding extends ViewDataBinding {

  /**
   * Argument order is the contract. For example, description lands in titleText and
   * detailsReleaseDate lands in descriptionText. Swapping two arguments of the same type, such as
   * two TextViews or two FrameLayouts, still compiles but fills the wrong fields.
   */
  public DetailsBinding(Object bindingComponent, View root
    , Button actionButton, FrameLayout adContainer, FrameLayout appLovinAds
    , AppBarLayout appbar, BannerView appodealBanner
    , ImageView backgroundImage, com.appnext.banners.BannerView banner, LinearLayout buttonLayout
    , FrameLayout contentFrame, ConstraintLayout detailsLayout
    , ImageView detailsPoster, FrameLayout frameContainer, FloatingActionButton itemMovieFavorite
    , GridItemImageView itemMovieImage, LinearLayout linearLayout
    , FrameLayout myAdsContainer, FrameLayout nativeAds
    , TextView description, TextView detailsReleaseDate, TextView detailsSeason
    , SmartMaterialSpinner detailsSeasonSpinner, ProgressBar nextpageprogress, AppCompatRatingBar rating
    , RecyclerView recyclerView, RecyclerView recyclerViewMoreLikeThis
    , LinearLayout relatedTxt, ImageView shareShow, LinearLayout showdetailscontaier2
    , TextView showTitle, ProgressBar showcomments, RecyclerView showshowcomments
    , ScrollView showsscrollview, TextView spanTxt, TextView subTitle
    , TextView title, ImageView trailerTxt, Banner startAppBanner
    , TextView toolbar, Toolbar toolbarTitle, LinearLayout toolbarTitleLayout
        , RelativeLayout errorLayout, TextView errorMessage, TextView retry) {
    // The 0 is the count of observable local fields, so ViewDataBinding creates no field listeners
    // for this binding.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.adContainer = adContainer;
    // The appLovinAds argument is kept as bannerContainer.
    this.bannerContainer = appLovinAds;
    this.appBar = appbar;
    this.appodealBanner = appodealBanner;
    this.backgroundImage = backgroundImage;
    // The argument named banner is the Appnext BannerView; it is fully qualified because
    // Appodeal's BannerView is imported.
    this.appnextBanner = banner;
    this.buttonsLayout = buttonLayout;
    this.contentFrame = contentFrame;
    this.detailsLayout = detailsLayout;
    this.posterImage = detailsPoster;
    // frameContainer is kept as playerFrame, and just below it linearLayout becomes infoLayout.
    this.playerFrame = frameContainer;
    this.favoriteButton = itemMovieFavorite;
    this.gridImage = itemMovieImage;
    this.infoLayout = linearLayout;
    // myAdsContainer fills trailerFrame, and nativeAds fills reviewFrame.
    this.trailerFrame = myAdsContainer;
    this.reviewFrame = nativeAds;
    // The three TextViews description, detailsReleaseDate and detailsSeason fill titleText,
    // descriptionText and ratingText, in that order.
    this.titleText = description;
    this.descriptionText = detailsReleaseDate;
    this.ratingText = detailsSeason;
    this.seasonSpinner = detailsSeasonSpinner;
    // nextpageprogress fills progressBar, while showcomments fills loadingBar further down.
    this.progressBar = nextpageprogress;
    this.ratingBar = rating;
    this.episodeRecycler = recyclerView;
    this.similarRecycler = recyclerViewMoreLikeThis;
    // relatedTxt fills genresLayout, and showdetailscontaier2 fills commentsLayout.
    this.genresLayout = relatedTxt;
    this.shareIcon = shareShow;
    this.commentsLayout = showdetailscontaier2;
    this.commentsText = showTitle;
    this.loadingBar = showcomments;
    this.commentsRecycler = showshowcomments;
    this.scrollView = showsscrollview;
    // spanTxt, subTitle and title fill durationText, yearText and countryText.
    this.durationText = spanTxt;
    this.yearText = subTitle;
    this.countryText = title;
    // The ImageView trailerTxt fills watchlistIcon.
    this.watchlistIcon = trailerTxt;
    this.startAppBanner = startAppBanner;
    // The TextView parameter named toolbar fills seeAllText, and the Toolbar parameter
    // toolbarTitle fills the toolbar field.
    this.seeAllText = toolbar;
    this.toolbar = toolbarTitle;
    this.headerLayout = toolbarTitleLayout;
        // The error panel views come last in the parameter list and are stored in the same order.
        this.errorLayout = errorLayout;
        this.errorText = errorMessage;
        this.retryText = retry;
  }

  @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout bannerContainer;

    public final FrameLayout adContainer;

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
    public final ConstraintLayout detailsLayout;

  @NonNull
    public final ImageView posterImage;

  @NonNull
    public final FrameLayout playerFrame;

  @NonNull
    public final FloatingActionButton favoriteButton;

  @NonNull
    public final GridItemImageView gridImage;

  @NonNull
    public final LinearLayout infoLayout;

  /**
   * Set from the myAdsContainer argument.
   */
  @NonNull
    public final FrameLayout trailerFrame;

  /**
   * Set from the nativeAds argument.
   */
  @NonNull
    public final FrameLayout reviewFrame;

  @NonNull
    public final TextView titleText;

  @NonNull
    public final TextView descriptionText;

  @NonNull
    public final TextView ratingText;

  @NonNull
    public final SmartMaterialSpinner seasonSpinner;

  @NonNull
    public final ProgressBar progressBar;

  @NonNull
    public final AppCompatRatingBar ratingBar;

  /**
   * Set from recyclerView; recyclerViewMoreLikeThis goes to similarRecycler.
   */
  @NonNull
    public final RecyclerView episodeRecycler;

  @NonNull
    public final RecyclerView similarRecycler;

  @NonNull
    public final LinearLayout genresLayout;

  @NonNull
    public final ImageView shareIcon;

  @NonNull
    public final LinearLayout commentsLayout;

  @NonNull
    public final TextView commentsText;

  @NonNull
    public final ProgressBar loadingBar;

  /**
   * Set from showshowcomments.
   */
  @NonNull
    public final RecyclerView commentsRecycler;

  @NonNull
    public final ScrollView scrollView;

  @NonNull
    public final TextView durationText;

  @NonNull
    public final Banner startAppBanner;

  /**
   * Set from the TextView argument named toolbar, not from a Toolbar.
   */
  @NonNull
    public final TextView seeAllText;

    /**
     * Set from the toolbarTitle argument.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout headerLayout;

  @NonNull
    public final TextView yearText;

    /**
     * Set from the TextView argument named title.
     */
    @NonNull
    public final TextView countryText;

    /**
     * Set from the ImageView argument trailerTxt.
     */
    @NonNull
    public final ImageView watchlistIcon;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView retryText;

}
