package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Binding for the series detail layout: resume playback, seasons and episodes,
 * trailers, actions and ad containers.
 */
public final class SerieDetailBinding extends DetailsBinding {

    // View IDs mapped to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Dirty flags for pending bindings
    public long mDirtyFlags = -1L;

    static {
        // Appbar and Toolbar components
        viewIdMap.put(R.id.appbar, 1);                                      // AppBarLayout
        // Each index must be unique and below 46, the count passed to mapBindings; index 0 is the
        // root layout and must not appear here.
        viewIdMap.put(R.id.toolbar, 2);                                     // Toolbar

        // Back navigation button
        viewIdMap.put(R.id.backbutton, 3);

        // Series identification and display components
        viewIdMap.put(R.id.serie_name, 4);                                  // Series name display
        viewIdMap.put(R.id.serieCoordinator, 5);                            // CoordinatorLayout
        // 15 is listed out of numeric order; only the index value matters, and it must match the
        // b[15] cast below.
        viewIdMap.put(R.id.serieTitle, 15);                                 // Main series title
        // Index 30 sits with the title entries but must still match the b[30] cast in the
        // constructor.
        viewIdMap.put(R.id.shareIcon, 30);                                  // Share button

        // Poster and comments
        viewIdMap.put(R.id.image_movie_poster, 6);                          // Series cover image
        viewIdMap.put(R.id.floating_comment_icon, 7);                       // FAB for comments

        // Scroll view for content
        viewIdMap.put(R.id.scrollView, 8);

        // Resume watching functionality
        viewIdMap.put(R.id.topResume, 9);                                   // Main resume section container
        viewIdMap.put(R.id.resumePlay, 10);                                 // Resume play layout
        viewIdMap.put(R.id.resumePlayTitle, 11);                            // Resume title
        viewIdMap.put(R.id.timeRemaning, 12);                               // Remaining watch time
        viewIdMap.put(R.id.linear_resume_progress_bar, 13);                 // Resume progress layout
        viewIdMap.put(R.id.resume_progress_bar, 14);                        // Resume progress bar

        // Series metadata and ratings
        viewIdMap.put(R.id.rating_bar, 16);                                 // Rating bar
        viewIdMap.put(R.id.view_movie_views, 17);                           // View count
        viewIdMap.put(R.id.view_movie_rating, 18);                          // Rating value
        viewIdMap.put(R.id.mrelease, 19);                                   // Release date
        viewIdMap.put(R.id.dot_genre, 20);                                  // Separator before the genres
        viewIdMap.put(R.id.mgenres, 21);                                    // Genres
        viewIdMap.put(R.id.mseason, 22);                                    // Seasons

        // Series overview
        viewIdMap.put(R.id.serieOverview, 23);                              // Summary/synopsis

        // Trailer functionality
        viewIdMap.put(R.id.RecycleViewTrailerLayout, 24);                   // Trailer container
        viewIdMap.put(R.id.ButtonPlayTrailer, 25);                          // Trailer play button

        // Native ads integration
        viewIdMap.put(R.id.maxNativeAds, 26);                               // MAX native ad frame
        viewIdMap.put(R.id.fl_adplaceholder, 27);                           // Native ad placeholder

        // Action buttons
        viewIdMap.put(R.id.favoriteIcon, 28);                               // Favorite button
        viewIdMap.put(R.id.report, 29);                                     // Report button

        // Cast and episodes sections
        viewIdMap.put(R.id.recycler_view_cast_movie_detail, 31);            // Cast list
        viewIdMap.put(R.id.rv_mylike, 32);                                  // Related series
        viewIdMap.put(R.id.related_not_found, 33);                          // Empty state for related content
        viewIdMap.put(R.id.planets_spinner, 34);                            // Season selector spinner
        viewIdMap.put(R.id.recycler_view_episodes, 35);                     // Episodes list

        // Progress and loading states
        viewIdMap.put(R.id.progress_bar, 36);

        // Ad containers
        viewIdMap.put(R.id.maxAdView, 37);                                  // MAX banner
        viewIdMap.put(R.id.ad_view_container, 38);                          // Banner ad container
        viewIdMap.put(R.id.banner_container, 39);                           // Banner container
        // Each ad container keeps its own index; two ids sharing an index would make one view
        // overwrite the other in the mapped array.
        viewIdMap.put(R.id.unity_banner_view_container, 40);                // Unity banner

        // Third-party banners
        viewIdMap.put(R.id.VungleBannerContainerIron, 41);                  // Vungle/IronSource banner
        viewIdMap.put(R.id.startAppBanner, 42);                             // StartApp banner
        viewIdMap.put(R.id.appodealBannerView, 43);                         // Appodeal banner
        viewIdMap.put(R.id.bannerAppNext, 44);                              // AppNext banner
        // 45 is the highest index, which is why the constructor passes 46.
        viewIdMap.put(R.id.bannerContainerIron, 45);                        // IronSource banner
    }

    /**
     * Constructor that initializes the binding with all view references.
     */
    public SerieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is the highest mapped index plus one, 45 + 1 = 46; adding a view means
        // raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    private SerieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[25],
                (FrameLayout) bindings[41],
                (FrameLayout) bindings[38],
                (AppBarLayout) bindings[1],
                (BannerView) bindings[43],
                (ImageView) bindings[3],
                (com.appnext.banners.BannerView) bindings[44],
                (LinearLayout) bindings[39],
                (FrameLayout) bindings[45],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[28],
                (FrameLayout) bindings[27],
                (FloatingActionButton) bindings[7],
                (GridItemImageView) bindings[6],
                (LinearLayout) bindings[13],
                (FrameLayout) bindings[37],
                (FrameLayout) bindings[26],
                (TextView) bindings[21],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (SmartMaterialSpinner) bindings[34],
                (ProgressBar) bindings[36],
                (AppCompatRatingBar) bindings[16],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[35],
                (LinearLayout) bindings[33],
                (ImageView) bindings[29],
                (LinearLayout) bindings[10],
                (TextView) bindings[11],
                (ProgressBar) bindings[14],
                (RecyclerView) bindings[32],
                (ScrollView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[23],
                (TextView) bindings[15],
                (ImageView) bindings[30],
                (Banner) bindings[42],
                (TextView) bindings[12],
                (Toolbar) bindings[2],
                (LinearLayout) bindings[9],
                (RelativeLayout) bindings[40],
                (TextView) bindings[18],
                (TextView) bindings[17]);

        // Trailer controls
        LinearLayout RecycleViewTrailerLayout = (LinearLayout) bindings[24];

        // Ad containers and app bar

        // Two unrelated classes are both named BannerView, so this one is fully qualified; the
        // imported BannerView is the Appodeal one.

        // Index 0 is the root layout, found by its layout tag rather than through viewIdMap.
        TextView dotGenre = (TextView) bindings[20];





        // Every cast must match the widget type declared in the layout for that id, or
        // construction fails with ClassCastException.
        CoordinatorLayout serieCoordinator = (CoordinatorLayout) bindings[5];

        // Views are passed in the exact parameter order of DetailsBinding; many share a type such
        // as TextView or FrameLayout, so a swapped argument still compiles and binds the wrong
        // view.
        

        // Clears the layout tag on the root layout, which the base class stores as detailsLayout,
        // after mapping has used it.
        this.detailsLayout.setTag(null);
        // Lets the data binding library look up this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables; a rebind only clears the pending state.
            mDirtyFlags = 0x0L;
        }
        // No variables to bind; only the dirty flags are cleared.
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only kind of invalidation is a full one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
