/*
 * Binds the home screen layout. Two static tables drive mapBindings over the inflated tree,
 * filling an 87-slot array. It holds the root DrawerLayout (slot 0), the AppBarLayout (slot 1),
 * the binding of an included main_toolbar layout (slot 2) and 84 id-mapped views. The constructor
 * reads each slot exactly once: 62 go to MainLayoutBinding and the other 25 are only cast.
 * Invalidation, pending checks and execution each act on this binding's flags and then forward to
 * the included toolbar binding, and a whole-object change reported for the toolbar ORs in its own
 * flag bit.
 */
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public final class HomeBinding extends MainLayoutBinding {
    /**
     * Include table sized 87, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. It starts at 3 because slots 0 to 2 are the root, the
     * AppBarLayout and the included toolbar binding. For example, R.id.nav_view goes to 86, and
     * the constructor casts that slot to NavigationView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(87);
        sIncludes = includes;
        // One include: inside the view at slot 1, the layout tagged main_toolbar is inflated from
        // R.layout.main_toolbar, and its binding goes to slot 2.
        includes.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must stay unique and below 87. Adding a view means a new entry here, larger
        // sizes in both tables and a matching cast in the constructor.
        sparseIntArray.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rv_featured, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.customBanner, 9);
        sViewsWithIds.put(R.id.linear_networks, 10);
        sViewsWithIds.put(R.id.linear_networks_image, 11);
        sViewsWithIds.put(R.id.genres, 12);
        sViewsWithIds.put(R.id.rv_networks, 13);
        sViewsWithIds.put(R.id.linear_pinned, 14);
        sViewsWithIds.put(R.id.linear_pinned_image, 15);
        sViewsWithIds.put(R.id.pinned, 16);
        sViewsWithIds.put(R.id.rv_pinned, 17);
        sViewsWithIds.put(R.id.linear_popular_casters, 18);
        sViewsWithIds.put(R.id.linear_popular_casters_image, 19);
        sViewsWithIds.put(R.id.popular_casters, 20);
        sViewsWithIds.put(R.id.casters_all, 21);
        sViewsWithIds.put(R.id.rv_popular_casters, 22);
        sViewsWithIds.put(R.id.linear_watch, 23);
        sViewsWithIds.put(R.id.linear_watch_image, 24);
        sViewsWithIds.put(R.id.clearHistory, 25);
        sViewsWithIds.put(R.id.rv_countinue_watching, 26);
        sViewsWithIds.put(R.id.linear_upcoming, 27);
        sViewsWithIds.put(R.id.upcoming_pinned_image, 28);
        sViewsWithIds.put(R.id.rv_upcoming, 29);
        sViewsWithIds.put(R.id.linear_latest_channels, 30);
        sViewsWithIds.put(R.id.linear_latest_channels_image, 31);
        sViewsWithIds.put(R.id.sreaming_all, 32);
        sViewsWithIds.put(R.id.rv_latest_streaming, 33);
        sViewsWithIds.put(R.id.top20_all, 34);
        sViewsWithIds.put(R.id.rv_tv_movies, 35);
        sViewsWithIds.put(R.id.new_releases_all, 36);
        sViewsWithIds.put(R.id.rv_latest, 37);
        sViewsWithIds.put(R.id.linear_episodes_channels, 38);
        sViewsWithIds.put(R.id.linear_latest_episodes_image, 39);
        sViewsWithIds.put(R.id.episodes_all, 40);
        sViewsWithIds.put(R.id.rv_episodes_latest, 41);
        sViewsWithIds.put(R.id.linear_episodes_animes, 42);
        sViewsWithIds.put(R.id.linear_latest_episodes_image__animes, 43);
        sViewsWithIds.put(R.id.animes_episodes_all, 44);
        sViewsWithIds.put(R.id.rv_episodes_latest_animes, 45);
        sViewsWithIds.put(R.id.recommended_all, 46);
        sViewsWithIds.put(R.id.rv_recommended, 47);
        sViewsWithIds.put(R.id.trending_all, 48);
        sViewsWithIds.put(R.id.rv_trending, 49);
        sViewsWithIds.put(R.id.choosed_all, 50);
        sViewsWithIds.put(R.id.choosed, 51);
        sViewsWithIds.put(R.id.image_ads, 52);
        sViewsWithIds.put(R.id.view_ad_text, 53);
        sViewsWithIds.put(R.id.maxNativeAds, 54);
        sViewsWithIds.put(R.id.fl_adplaceholder, 55);
        sViewsWithIds.put(R.id.nativeAdLayout, 56);
        sViewsWithIds.put(R.id.native_ad_icon, 57);
        sViewsWithIds.put(R.id.native_ad_title, 58);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 59);
        sViewsWithIds.put(R.id.ad_choices_container, 60);
        sViewsWithIds.put(R.id.native_ad_media, 61);
        sViewsWithIds.put(R.id.native_ad_social_context, 62);
        sViewsWithIds.put(R.id.native_ad_body, 63);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 64);
        sViewsWithIds.put(R.id.popular_series_all, 65);
        sViewsWithIds.put(R.id.rv_series_popular, 66);
        sViewsWithIds.put(R.id.latest_series_all, 67);
        sViewsWithIds.put(R.id.rv_series_recents, 68);
        sViewsWithIds.put(R.id.this_week_all, 69);
        sViewsWithIds.put(R.id.rv_newthisweek, 70);
        sViewsWithIds.put(R.id.rv_animes_linear, 71);
        sViewsWithIds.put(R.id.animes_all, 72);
        sViewsWithIds.put(R.id.rv_animes, 73);
        sViewsWithIds.put(R.id.most_popular_all, 74);
        sViewsWithIds.put(R.id.rv_popular, 75);
        sViewsWithIds.put(R.id.bottom_sheet, 76);
        sViewsWithIds.put(R.id.progress_bar, 77);
        sViewsWithIds.put(R.id.view_mantenance_mode, 78);
        sViewsWithIds.put(R.id.movie_image, 79);
        sViewsWithIds.put(R.id.mantenance_mode_message, 80);
        sViewsWithIds.put(R.id.restartApp, 81);
        sViewsWithIds.put(R.id.close_status, 82);
        sViewsWithIds.put(R.id.view_plans, 83);
        sViewsWithIds.put(R.id.recycler_view_plans, 84);
        sViewsWithIds.put(R.id.close_plans, 85);
        sViewsWithIds.put(R.id.nav_view, 86);
    }

    /**
     * Public entry point. One mapBindings pass fills the slots from both tables, and a mapped id
     * absent from the inflated layout leaves its slot null.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 87, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array. Each of the 87 slots is read once, either passed to the
     * superclass or cast to a local below.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow MainLayoutBinding's parameter order, not slot order: slot 72
        // (animes_all) comes first and slot 83 (view_plans) last. Many arguments share a type such
        // as RecyclerView, LinearLayout or GridItemImageView, so a misplaced slot compiles but
        // binds the wrong view. A slot of the wrong type throws ClassCastException here.
        super(bindingComponent, view,
                (GridItemImageView) bindings[72],
                (ImageView) bindings[44],
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[76],
                (ImageView) bindings[21],
                (RecyclerView) bindings[51],
                (GridItemImageView) bindings[50],
                (ImageView) bindings[25],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[9],
                (DrawerLayout) bindings[0],
                (ImageView) bindings[40],
                (FrameLayout) bindings[55],
                (CircleIndicator2) bindings[8],
                (GridItemImageView) bindings[67],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[23],
                (ImageView) bindings[24],
                (TextView) bindings[80],
                (FrameLayout) bindings[54],
                (GridItemImageView) bindings[74],
                (NativeAdLayout) bindings[56],
                (NavigationView) bindings[86],
                (ImageView) bindings[36],
                (TextView) bindings[16],
                (GridItemImageView) bindings[65],
                (ProgressBar) bindings[77],
                (GridItemImageView) bindings[46],
                (Button) bindings[81],
                (RecyclerView) bindings[73],
                (LinearLayout) bindings[71],
                (RecyclerView) bindings[26],
                (RecyclerView) bindings[41],
                (RecyclerView) bindings[45],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[37],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[70],
                (RecyclerView) bindings[17],
                (RecyclerView) bindings[75],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[47],
                (RecyclerView) bindings[66],
                (RecyclerView) bindings[68],
                (RecyclerView) bindings[49],
                (RecyclerView) bindings[35],
                (RecyclerView) bindings[29],
                (NestedScrollView) bindings[6],
                (ImageView) bindings[32],
                (SwipeRefreshLayout) bindings[5],
                (GridItemImageView) bindings[69],
                (HomeViewModel2) bindings[2],
                (ImageView) bindings[34],
                (GridItemImageView) bindings[48],
                (FrameLayout) bindings[78],
                (FrameLayout) bindings[83]);
        // invalidateAll at the end of the constructor overwrites this, so a new binding starts
        // with flags equal to 2.
        this.mDirtyFlags = -1;
        // Views that get no field of their own; the casts still check the inflated types
        LinearLayout adChoicesContainer = (LinearLayout) bindings[60];
        ImageView closePlans = (ImageView) bindings[85];
        ImageView closeStatus = (ImageView) bindings[82];
        TextView genres = (TextView) bindings[12];
        GridItemImageView imageAds = (GridItemImageView) bindings[52];
        LinearLayout linearEpisodesChannels = (LinearLayout) bindings[38];
        ImageView linearLatestChannelsImage = (ImageView) bindings[31];
        ImageView linearLatestEpisodesImage = (ImageView) bindings[39];
        ImageView linearLatestEpisodesImageAnimes = (ImageView) bindings[43];
        ImageView linearNetworksImage = (ImageView) bindings[11];
        ImageView linearPinnedImage = (ImageView) bindings[15];
        ImageView linearPopularCastersImage = (ImageView) bindings[19];
        CoordinatorLayout mainContent = (CoordinatorLayout) bindings[4];
        ImageView movieImage = (ImageView) bindings[79];
        TextView nativeAdBody = (TextView) bindings[63];
        Button nativeAdCallToAction = (Button) bindings[64];
        MediaView nativeAdIcon = (MediaView) bindings[57];
        MediaView nativeAdMedia = (MediaView) bindings[61];
        TextView nativeAdSocialContext = (TextView) bindings[62];
        TextView nativeAdSponsoredLabel = (TextView) bindings[59];
        TextView nativeAdTitle = (TextView) bindings[58];
        TextView popularCasters = (TextView) bindings[20];
        RecyclerView recyclerViewPlans = (RecyclerView) bindings[84];
        ImageView upcomingPinnedImage = (ImageView) bindings[28];
        TextView viewAdText = (TextView) bindings[53];
        // Slots 1 and 0 are not in the id table, so mapBindings found them by their view tags.
        // Nulling those tags leaves them as ordinary views after binding.
        this.appBar.setTag(null);
        this.drawerLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so the child's rebind requests are routed
        // through this binding. The null check skips this when slot 2 was not filled.
        ViewDataBinding includedToolbar = this.toolbarBinding;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Stores the binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, invalidates the toolbar binding and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the lock. No view of this layout is written here; only the
            // included binding has work.
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar binding's pending work in the same pass, outside the lock, so the
        // parent and child are brought up to date together.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any flag set on this binding answers true at once, without asking the child.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the child decides, and it is read after the lock is released. For example,
        // flags of 0 with the toolbar invalidated still return true.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation, kept apart from value 1, which onChangeToolbarBinding
            // ORs in.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the one scheduled pass covers it
        // through executeBindingsOn.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, as the toolbar binding. Any other id returns false,
        // meaning no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((HomeViewModel2) object, fieldId);
    }

    private boolean onChangeToolbarBinding(HomeViewModel2 homeViewModel2, int i) {
        // Only field id 0 dirties this binding. Other ids return false and leave the flags
        // unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORing in 1 keeps a pending full invalidation: flags of 2 become 3, and flags of 0
            // become 1, so hasPendingBindings turns true.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; every call returns false and stores nothing.
        return false;
    }
}
