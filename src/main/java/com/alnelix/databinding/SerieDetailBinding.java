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
        Object[] b = ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap);

        // Trailer controls
        Button ButtonPlayTrailer = (Button) b[25];
        LinearLayout RecycleViewTrailerLayout = (LinearLayout) b[24];

        // Ad containers and app bar
        FrameLayout VungleBannerContainerIron = (FrameLayout) b[41];
        FrameLayout ad_view_container = (FrameLayout) b[38];
        AppBarLayout appbar = (AppBarLayout) b[1];
        BannerView appodealBannerView = (BannerView) b[43];

        TextView serieOverview = (TextView) b[23];
        ImageView backbutton = (ImageView) b[3];
        Banner startAppBanner = (Banner) b[42];
        // Two unrelated classes are both named BannerView, so this one is fully qualified; the
        // imported BannerView is the Appodeal one.
        com.appnext.banners.BannerView bannerAppNext = (com.appnext.banners.BannerView) b[44];
        LinearLayout banner_container = (LinearLayout) b[39];
        FrameLayout bannerContainerIron = (FrameLayout) b[45];

        // Index 0 is the root layout, found by its layout tag rather than through viewIdMap.
        ConstraintLayout detailsLayout = (ConstraintLayout) b[0];
        TextView dotGenre = (TextView) b[20];

        ImageView favoriteIcon = (ImageView) b[28];

        TextView serie_name = (TextView) b[4];

        FrameLayout fl_adplaceholder = (FrameLayout) b[27];
        FloatingActionButton floating_comment_icon = (FloatingActionButton) b[7];
        GridItemImageView image_movie_poster = (GridItemImageView) b[6];
        LinearLayout linear_resume_progress_bar = (LinearLayout) b[13];

        FrameLayout maxAdView = (FrameLayout) b[37];
        FrameLayout maxNativeAds = (FrameLayout) b[26];
        TextView mgenres = (TextView) b[21];
        TextView mrelease = (TextView) b[19];
        TextView mseason = (TextView) b[22];

        // Every cast must match the widget type declared in the layout for that id, or
        // construction fails with ClassCastException.
        SmartMaterialSpinner planets_spinner = (SmartMaterialSpinner) b[34];
        ProgressBar progress_bar = (ProgressBar) b[36];
        AppCompatRatingBar rating_bar = (AppCompatRatingBar) b[16];
        RecyclerView recycler_view_cast_movie_detail = (RecyclerView) b[31];
        RecyclerView recycler_view_episodes = (RecyclerView) b[35];
        LinearLayout related_not_found = (LinearLayout) b[33];
        ImageView report = (ImageView) b[29];
        LinearLayout resumePlay = (LinearLayout) b[10];
        TextView resumePlayTitle = (TextView) b[11];
        ProgressBar resume_progress_bar = (ProgressBar) b[14];
        RecyclerView rv_mylike = (RecyclerView) b[32];
        ScrollView scrollView = (ScrollView) b[8];
        CoordinatorLayout serieCoordinator = (CoordinatorLayout) b[5];
        TextView serieTitle = (TextView) b[15];
        ImageView shareIcon = (ImageView) b[30];
        TextView timeRemaning = (TextView) b[12];
        Toolbar toolbar = (Toolbar) b[2];
        LinearLayout topResume = (LinearLayout) b[9];
        RelativeLayout unity_banner_view_container = (RelativeLayout) b[40];
        TextView view_movie_rating = (TextView) b[18];
        TextView view_movie_views = (TextView) b[17];

        // Views are passed in the exact parameter order of DetailsBinding; many share a type such
        // as TextView or FrameLayout, so a swapped argument still compiles and binds the wrong
        // view.
        super(bindingComponent, root,
                ButtonPlayTrailer, VungleBannerContainerIron, ad_view_container, appbar,
                appodealBannerView, backbutton, bannerAppNext, banner_container, bannerContainerIron,
                detailsLayout, favoriteIcon, fl_adplaceholder, floating_comment_icon, image_movie_poster,
                linear_resume_progress_bar, maxAdView, maxNativeAds, mgenres, mrelease, mseason,
                planets_spinner, progress_bar, rating_bar, recycler_view_cast_movie_detail,
                recycler_view_episodes, related_not_found, report, resumePlay, resumePlayTitle,
                resume_progress_bar, rv_mylike, scrollView, serie_name, serieOverview,
                serieTitle, shareIcon, startAppBanner, timeRemaning, toolbar, topResume,
                unity_banner_view_container, view_movie_rating, view_movie_views);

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
