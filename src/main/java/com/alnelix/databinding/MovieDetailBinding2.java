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
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, viewIdMap));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[26],
                (ImageView) bindings[31],
                (FrameLayout) bindings[41],
                (FrameLayout) bindings[39],
                (AppBarLayout) bindings[1],
                (BannerView) bindings[46],
                (ImageView) bindings[3],
                (com.appnext.banners.BannerView) bindings[47],
                (LinearLayout) bindings[43],
                (FrameLayout) bindings[42],
                (FrameLayout) bindings[48],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[32],
                (TextView) bindings[11],
                (ImageView) bindings[29],
                (FrameLayout) bindings[28],
                (FloatingActionButton) bindings[7],
                (GridItemImageView) bindings[6],
                (NestedScrollView) bindings[8],
                (FrameLayout) bindings[38],
                (FrameLayout) bindings[27],
                (TextView) bindings[22],
                (TextView) bindings[15],
                (ProgressBar) bindings[37],
                (AppCompatRatingBar) bindings[17],
                (RecyclerView) bindings[34],
                (LinearLayout) bindings[36],
                (ImageView) bindings[30],
                (LinearLayout) bindings[10],
                (Button) bindings[25],
                (ProgressBar) bindings[14],
                (ProgressBar) bindings[9],
                (RecyclerView) bindings[35],
                (TextView) bindings[4],
                (ImageView) bindings[33],
                (Banner) bindings[44],
                (TextView) bindings[20],
                (TextView) bindings[16],
                (TextView) bindings[23],
                (TextView) bindings[12],
                (Toolbar) bindings[2],
                (RelativeLayout) bindings[45],
                (TextView) bindings[19],
                (TextView) bindings[18]);

        // Play and trailer controls
        LinearLayout RecycleViewTrailerLayout = (LinearLayout) bindings[24];

        // Ad containers and other views
        RelativeLayout adcolony_ad_container = (RelativeLayout) bindings[40];
        // Fully qualified to keep this class apart from the imported Appodeal BannerView.
        // Index 0 is the root ConstraintLayout, found from its layout tag and not from viewIdMap.
        TextView dotGenre = (TextView) bindings[21];


        // Must match the NestedScrollView declared for item_detail_container, or the cast throws
        // at construction.
        CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) bindings[5];
        // Unlike the LinearLayout with this name in the series layout, this id is a Button here;
        // the cast follows this layout.
        LinearLayout resumePlayProgress = (LinearLayout) bindings[13];

        // The order must match the MainContentBinding parameters exactly; many arguments share a
        // type, so a swap compiles and binds the wrong view.
        

        // Clears the layout tag after mapping, through the field the base class exposes for it.
        this.detailsLayout.setTag(null);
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
