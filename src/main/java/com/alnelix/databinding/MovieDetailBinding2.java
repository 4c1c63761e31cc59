package com.alnelix.databinding;

import android.util.SparseIntArray;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding for the movie detail layout: resume playback, trailers, actions,
 * cast, related content and ad containers.
 */
public final class MovieDetailBinding2 extends MainContentBinding {

    // View IDs mapped to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Dirty flags for pending bindings
    public long mDirtyFlags = -1L;

    static {
        // Appbar and Toolbar components
        viewIdMap.put(R.id.appbar, 1);                                      // AppBarLayout
        // Indices must be unique and below 49, the count passed to mapBindings; index 0 is the
        // tagged root and is never mapped here.
        viewIdMap.put(R.id.toolbar, 2);                                     // Toolbar

        // Back navigation button
        viewIdMap.put(R.id.backbutton, 3);

        // Movie identification and comments
        viewIdMap.put(R.id.serie_name, 4);                                  // Name display
        // This layout uses its own coordinator id at index 5, while the name view keeps
        // serie_name.
        viewIdMap.put(R.id.myCoordinatorLayout, 5);                         // CoordinatorLayout
        viewIdMap.put(R.id.image_movie_poster, 6);                          // Movie poster image
        viewIdMap.put(R.id.floating_comment_icon, 7);                       // FAB for comments

        // Main content scroll view
        viewIdMap.put(R.id.item_detail_container, 8);                       // NestedScrollView

        // Resume watching functionality
        viewIdMap.put(R.id.resumeProgressCheck, 9);                         // Resume progress indicator
        viewIdMap.put(R.id.resumeLinear, 10);                               // Resume section layout
        viewIdMap.put(R.id.epResumeTitle, 11);                              // Resume title
        viewIdMap.put(R.id.timeRemaning, 12);                               // Remaining time
        viewIdMap.put(R.id.resumePlayProgress, 13);                         // Resume progress layout
        viewIdMap.put(R.id.resume_progress_bar, 14);                        // Progress bar

        // Movie metadata
        viewIdMap.put(R.id.movie_premuim, 15);                              // Premium badge
        viewIdMap.put(R.id.text_movie_title, 16);                           // Movie title
        viewIdMap.put(R.id.rating_bar, 17);                                 // Rating display
        viewIdMap.put(R.id.view_movie_views, 18);                           // View count
        viewIdMap.put(R.id.view_movie_rating, 19);                          // Rating value
        viewIdMap.put(R.id.textMovieRelease, 20);                           // Release date
        viewIdMap.put(R.id.dot_genre, 21);                                  // Separator before the genres
        viewIdMap.put(R.id.mgenres, 22);                                    // Genres

        // Movie overview
        viewIdMap.put(R.id.text_overview_label, 23);                        // Overview label

        // Trailer functionality
        viewIdMap.put(R.id.RecycleViewTrailerLayout, 24);                   // Trailer container
        // resumePlay is mapped among the trailer entries at 25, separate from the resume group at
        // 9 to 14; the constructor casts it to Button.
        viewIdMap.put(R.id.resumePlay, 25);                                 // Resume play button
        viewIdMap.put(R.id.ButtonPlayTrailer, 26);                          // Trailer play button

        // Native ads integration
        viewIdMap.put(R.id.maxNativeAds, 27);                               // MAX native ad
        viewIdMap.put(R.id.fl_adplaceholder, 28);                           // Native ad placeholder

        // Action buttons
        viewIdMap.put(R.id.favoriteIcon, 29);                               // Favorite button
        viewIdMap.put(R.id.report, 30);                                     // Report content
        viewIdMap.put(R.id.PlayButtonIcon, 31);                             // Play icon
        viewIdMap.put(R.id.download_movie, 32);                             // Download button
        viewIdMap.put(R.id.shareIcon, 33);                                  // Share button

        // Cast and related content
        viewIdMap.put(R.id.recycler_view_cast_movie_detail, 34);            // Cast list
        viewIdMap.put(R.id.rv_mylike, 35);                                  // Related content
        viewIdMap.put(R.id.related_not_found, 36);                          // Empty state

        // Loading indicator
        viewIdMap.put(R.id.progress_bar, 37);                               // Progress bar

        // Ad containers
        viewIdMap.put(R.id.maxAdView, 38);                                  // MAX banner
        viewIdMap.put(R.id.ad_view_container, 39);                          // Main ad container
        // Every ad container needs its own index; if two ids share one, one view overwrites the
        // other in the array.
        viewIdMap.put(R.id.adcolony_ad_container, 40);                      // AdColony banner
        viewIdMap.put(R.id.VungleBannerContainerIron, 41);                  // Vungle/IronSource banner
        viewIdMap.put(R.id.bannerContainerIron, 42);                        // IronSource banner
        viewIdMap.put(R.id.banner_container, 43);                           // Banner container
        viewIdMap.put(R.id.startAppBanner, 44);                             // StartApp banner
        viewIdMap.put(R.id.unity_banner_view_container, 45);                // Unity banner
        viewIdMap.put(R.id.appodealBannerView, 46);                         // Appodeal banner
        // Fully qualified in the constructor because the imported BannerView is the Appodeal
        // class.
        viewIdMap.put(R.id.bannerAppNext, 47);                              // AppNext banner

        // Bottom sheet
        viewIdMap.put(R.id.bottom_sheet, 48);
    }

    /**
     * Constructor that initializes the binding with all view references.
     */
    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Passes 49, the highest index 48 plus one; a new view needs both a viewIdMap entry and a
        // higher count.
        Object[] b = ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap);

        // Play and trailer controls
        Button ButtonPlayTrailer = (Button) b[26];
        ImageView PlayButtonIcon = (ImageView) b[31];
        LinearLayout RecycleViewTrailerLayout = (LinearLayout) b[24];

        // Ad containers and other views
        FrameLayout VungleBannerContainerIron = (FrameLayout) b[41];
        FrameLayout ad_view_container = (FrameLayout) b[39];
        RelativeLayout adcolony_ad_container = (RelativeLayout) b[40];
        AppBarLayout appbar = (AppBarLayout) b[1];
        BannerView appodealBannerView = (BannerView) b[46];
        ImageView backbutton = (ImageView) b[3];
        // Fully qualified to keep this class apart from the imported Appodeal BannerView.
        com.appnext.banners.BannerView bannerAppNext = (com.appnext.banners.BannerView) b[47];
        LinearLayout banner_container = (LinearLayout) b[43];
        FrameLayout bannerContainerIron = (FrameLayout) b[42];
        FrameLayout bottom_sheet = (FrameLayout) b[48];
        // Index 0 is the root ConstraintLayout, found from its layout tag and not from viewIdMap.
        ConstraintLayout detailsLayout = (ConstraintLayout) b[0];
        TextView dotGenre = (TextView) b[21];
        ImageView download_movie = (ImageView) b[32];
        TextView epResumeTitle = (TextView) b[11];
        ImageView favoriteIcon = (ImageView) b[29];

        TextView serie_name = (TextView) b[4];

        FrameLayout fl_adplaceholder = (FrameLayout) b[28];
        FloatingActionButton floating_comment_icon = (FloatingActionButton) b[7];
        GridItemImageView image_movie_poster = (GridItemImageView) b[6];
        // Must match the NestedScrollView declared for item_detail_container, or the cast throws
        // at construction.
        NestedScrollView item_detail_container = (NestedScrollView) b[8];
        FrameLayout maxAdView = (FrameLayout) b[38];
        FrameLayout maxNativeAds = (FrameLayout) b[27];
        TextView mgenres = (TextView) b[22];
        TextView movie_premuim = (TextView) b[15];
        CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) b[5];
        ProgressBar progress_bar = (ProgressBar) b[37];
        AppCompatRatingBar rating_bar = (AppCompatRatingBar) b[17];
        RecyclerView recycler_view_cast_movie_detail = (RecyclerView) b[34];
        LinearLayout related_not_found = (LinearLayout) b[36];
        ImageView report = (ImageView) b[30];
        LinearLayout resumeLinear = (LinearLayout) b[10];
        // Unlike the LinearLayout with this name in the series layout, this id is a Button here;
        // the cast follows this layout.
        Button resumePlay = (Button) b[25];
        LinearLayout resumePlayProgress = (LinearLayout) b[13];
        ProgressBar resume_progress_bar = (ProgressBar) b[14];
        ProgressBar resumeProgressCheck = (ProgressBar) b[9];
        RecyclerView rv_mylike = (RecyclerView) b[35];
        ImageView shareIcon = (ImageView) b[33];
        Banner startAppBanner = (Banner) b[44];
        TextView textMovieRelease = (TextView) b[20];
        TextView text_movie_title = (TextView) b[16];
        TextView text_overview_label = (TextView) b[23];
        TextView timeRemaning = (TextView) b[12];
        Toolbar toolbar = (Toolbar) b[2];
        RelativeLayout unity_banner_view_container = (RelativeLayout) b[45];
        TextView view_movie_rating = (TextView) b[19];
        TextView view_movie_views = (TextView) b[18];

        // The order must match the MainContentBinding parameters exactly; many arguments share a
        // type, so a swap compiles and binds the wrong view.
        super(bindingComponent, root,
                ButtonPlayTrailer, PlayButtonIcon, VungleBannerContainerIron, ad_view_container,
                appbar, appodealBannerView, backbutton, bannerAppNext, banner_container,
                bannerContainerIron, bottom_sheet, detailsLayout, download_movie, epResumeTitle,
                favoriteIcon, fl_adplaceholder, floating_comment_icon, image_movie_poster, item_detail_container,
                maxAdView, maxNativeAds, mgenres, movie_premuim, progress_bar, rating_bar,
                recycler_view_cast_movie_detail, related_not_found, report, resumeLinear,
                resumePlay, resume_progress_bar, resumeProgressCheck,
                rv_mylike, serie_name, shareIcon, startAppBanner, textMovieRelease,
                text_movie_title, text_overview_label, timeRemaning, toolbar,
                unity_banner_view_container, view_movie_rating, view_movie_views);

        // Clears the layout tag after mapping, through the field the base class exposes for it.
        this.item_detail.setTag(null);
        // Registers this binding on the root so the data binding library can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a rebind only resets the flags.
            mDirtyFlags = 0x0L;
        }
        // No variables to bind; only the dirty flags are cleared.
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flags are non-zero, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full rebind, the only kind this class has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
