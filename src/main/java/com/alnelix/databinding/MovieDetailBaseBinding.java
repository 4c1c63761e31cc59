/*
 * Abstract binding base for a detail screen, holding final references to its app bar and toolbar,
 * poster and background images, and text fields for title, rating, year, duration, genre and
 * description. It also holds several recycler views, a spinner, progress bars, ad banner and
 * container views, and an error layout. A subclass locates the views and passes them all to the
 * one constructor, which copies each into its field. There is no variable, and the 0 given to the
 * library means no observable fields.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    /**
     * Two unrelated classes are named BannerView: this field uses the imported one and
     * appnextBanner uses the fully qualified one, so the import decides this field's type.
     */
    public final BannerView appodealBanner;
    public final FrameLayout adContainer;
    public final com.appnext.banners.BannerView appnextBanner;
    public final Button actionButton;
    public final FloatingActionButton fab;
    public final FrameLayout topContainer, bottomContainer;
    public final AppBarLayout appBarLayout;
    public final Banner startAppBanner;
    public final Toolbar toolbar;
    /**
     * These five LinearLayouts are not adjacent in the constructor's parameter list, so check
     * their order against that list, not against this line.
     */
    public final LinearLayout headerLayout, infoLayout, filterLayout, footer, bottomLayout;
    public final ImageView backgroundImage, posterImage;
    public final ConstraintLayout contentLayout;
    public final GridItemImageView itemImage;
    public final FrameLayout playerContainer, frameOne, frameTwo;
    /**
     * These eight TextViews, plus errorText and hintText, make ten TextView parameters, the
     * largest same-typed group to keep in order.
     */
    public final TextView titleText, subtitleText, ratingText, yearText, durationText, genreText, descriptionText, viewsText;
    public final SmartMaterialSpinner categorySpinner;
    /**
     * progressBar and loadingBar are separate ProgressBar parameters, 22nd and 30th in the
     * constructor.
     */
    public final ProgressBar progressBar, loadingBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView firstRecyclerView, secondRecyclerView, gridRecyclerView;
    public final ImageView shareImage, favoriteImage;
    public final NestedScrollView scrollView;
    public final RelativeLayout errorLayout;
    public final TextView errorText, hintText;

    /**
     * Takes 43 views positionally, in an order unrelated to the field declarations. With six
     * FrameLayouts, ten TextViews, four ImageViews and three RecyclerViews among them, a
     * misordered call still compiles. Any change to this list must be mirrored in the subclass
     * call.
     */
    public MovieDetailBaseBinding(Object dataBinding0, View root, Button actionButton, FrameLayout adContainer,
                                  FrameLayout topContainer, AppBarLayout appBarLayout, BannerView appodealBanner,
                                  ImageView backgroundImage, com.appnext.banners.BannerView appnextBanner,
                                  LinearLayout headerLayout, FrameLayout bottomContainer,
                                  ConstraintLayout contentLayout, ImageView posterImage,
                                  FrameLayout playerContainer, FloatingActionButton fab,
                                  GridItemImageView itemImage, LinearLayout infoLayout,
                                  FrameLayout frameOne, FrameLayout frameTwo,
                                  TextView titleText, TextView subtitleText, TextView ratingText,
                                  SmartMaterialSpinner categorySpinner, ProgressBar progressBar,
                                  AppCompatRatingBar ratingBar,
                                  RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
                                  LinearLayout filterLayout, ImageView shareImage, LinearLayout footer,
                                  TextView yearText, ProgressBar loadingBar, RecyclerView gridRecyclerView,
                                  NestedScrollView scrollView,
                                  TextView durationText, TextView genreText, TextView descriptionText,
                                  ImageView favoriteImage, Banner startAppBanner, TextView viewsText,
                                  Toolbar toolbar, LinearLayout bottomLayout,
                                  RelativeLayout errorLayout, TextView errorText, TextView hintText) {
        super(dataBinding0, root, 0);
        this.appodealBanner = appodealBanner;
        this.appnextBanner = appnextBanner;
        this.actionButton = actionButton;
        this.fab = fab;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.appBarLayout = appBarLayout;
        this.startAppBanner = startAppBanner;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.filterLayout = filterLayout;
        this.footer = footer;
        this.bottomLayout = bottomLayout;
        this.backgroundImage = backgroundImage;
        this.posterImage = posterImage;
        this.contentLayout = contentLayout;
        this.itemImage = itemImage;
        this.playerContainer = playerContainer;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.genreText = genreText;
        this.descriptionText = descriptionText;
        this.viewsText = viewsText;
        // adContainer is assigned late, but the order of these assignments has no effect, since
        // each only copies a parameter.
        this.adContainer = adContainer;
        this.categorySpinner = categorySpinner;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.gridRecyclerView = gridRecyclerView;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.scrollView = scrollView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
