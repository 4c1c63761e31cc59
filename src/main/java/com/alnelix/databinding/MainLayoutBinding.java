/*
 * Gathers the views of one large screen layout as final public fields: the drawer, app bar and
 * scroll area, many horizontal lists, image slots, ad containers and a nested toolbar binding. A
 * subclass builds it by passing each view into the single constructor, which stores them once, and
 * this class declares no bindable variables of its own. Code that drives the screen reads these
 * fields directly instead of looking views up, so each argument must be the matching view from the
 * inflated layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnelix.util.GridItemImageView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final GridItemImageView coverImage;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final RecyclerView recyclerMain;

    @NonNull
    public final GridItemImageView bannerImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * CircleIndicator2 from the circleindicator library draws page dots only once it is attached
     * to a RecyclerView, and nothing in this class attaches it.
     */
    @NonNull
    public final CircleIndicator2 pageIndicator;

    @NonNull
    public final GridItemImageView posterImage;

    /**
     * The seven row containers are separate fields rather than an array, so code that loops over
     * them has to name each one.
     */
    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final LinearLayout row4;

    @NonNull
    public final LinearLayout row5;

    @NonNull
    public final LinearLayout row6;

    @NonNull
    public final LinearLayout row7;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Every RecyclerView below is its own field, and this class gives none of them an adapter or
     * layout manager, so each must be set up wherever the screen is configured.
     */
    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final RecyclerView sliderList;

    @NonNull
    public final RecyclerView genreList;

    @NonNull
    public final RecyclerView castList;

    @NonNull
    public final RecyclerView similarList;

    @NonNull
    public final RecyclerView seasonList;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView trendingList;

    @NonNull
    public final RecyclerView latestList;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView newList;

    @NonNull
    public final RecyclerView upcomingList;

    @NonNull
    public final RecyclerView featuredList;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final RecyclerView favoriteList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView popularList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Typed as HomeViewModel2, the base that ToolbarLogoBinding extends, so this field can hold
     * that concrete toolbar binding and reach its toolbar and logo views.
     */
    @NonNull
    public final HomeViewModel2 toolbarBinding;

    @NonNull
    public final ImageView shadowImage;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * Opening and closing the drawer goes through drawerLayout, while the menu items live in
     * navigationView, which is why both are kept.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final GridItemImageView thumbImage;

    /**
     * NativeAdLayout is the container class of the Facebook Audience Network library for native
     * ads.
     */
    @NonNull
    public final NativeAdLayout nativeAdLayout;

    @NonNull
    public final ImageView favImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final GridItemImageView gridImage;

    @NonNull
    public final GridItemImageView detailImage;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final GridItemImageView logoImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final GridItemImageView previewImage;

    @NonNull
    public final ImageView topImage;

    /**
     * Parameters come in a different order from the field declarations, for example topImage is
     * second here but assigned last, so callers must pass views by this parameter list; swapping
     * two arguments of the same type, such as two RecyclerViews, still compiles but wires the
     * wrong views.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root,
        GridItemImageView coverImage, ImageView topImage, AppBarLayout appBar, FrameLayout contentFrame, ImageView menuImage,
        RecyclerView recyclerMain, GridItemImageView bannerImage, ImageView closeImage, RelativeLayout headerLayout, ImageView searchImage,
        DrawerLayout drawerLayout, ImageView backImage, FrameLayout adFrame, CircleIndicator2 pageIndicator, GridItemImageView posterImage,
        LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6,
        LinearLayout row7, ImageView shareImage, TextView titleText, FrameLayout playerFrame, GridItemImageView thumbImage, NativeAdLayout nativeAdLayout,
        NavigationView navigationView, ImageView favImage, TextView subtitleText, GridItemImageView gridImage, ProgressBar progressBar, GridItemImageView detailImage,
        Button retryButton, RecyclerView listRecycler, LinearLayout footerRow, RecyclerView sliderList, RecyclerView genreList, RecyclerView castList,
        RecyclerView similarList, RecyclerView seasonList, RecyclerView episodeList, RecyclerView commentList, RecyclerView trendingList, RecyclerView latestList,
        RecyclerView topList, RecyclerView newList, RecyclerView upcomingList, RecyclerView featuredList, RecyclerView recentList, RecyclerView favoriteList,
        RecyclerView historyList, RecyclerView popularList, NestedScrollView scrollView, ImageView refreshIcon, SwipeRefreshLayout swipeRefresh, GridItemImageView logoImage,
        HomeViewModel2 toolbarBinding, ImageView shadowImage, GridItemImageView previewImage, FrameLayout bottomFrame, FrameLayout overlayFrame) {
        // A local field count of one reserves a single observable-field slot in the runtime, where
        // the other bindings in this package reserve none.
        super(_bindingComponent, _root, 1);
        this.coverImage = coverImage;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.menuImage = menuImage;
        this.recyclerMain = recyclerMain;
        this.bannerImage = bannerImage;
        this.headerLayout = headerLayout;
        this.searchImage = searchImage;
        this.adFrame = adFrame;
        this.pageIndicator = pageIndicator;
        this.posterImage = posterImage;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.playerFrame = playerFrame;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.listRecycler = listRecycler;
        this.footerRow = footerRow;
        this.sliderList = sliderList;
        this.genreList = genreList;
        this.castList = castList;
        this.similarList = similarList;
        this.seasonList = seasonList;
        this.episodeList = episodeList;
        this.commentList = commentList;
        this.trendingList = trendingList;
        this.latestList = latestList;
        this.topList = topList;
        this.newList = newList;
        this.upcomingList = upcomingList;
        this.featuredList = featuredList;
        this.recentList = recentList;
        this.favoriteList = favoriteList;
        this.historyList = historyList;
        this.popularList = popularList;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        // Keeping the nested toolbar binding lets its views be reached through this outer binding.
        this.toolbarBinding = toolbarBinding;
        this.bottomFrame = bottomFrame;
        this.overlayFrame = overlayFrame;
        this.drawerLayout = drawerLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.titleText = titleText;
        this.thumbImage = thumbImage;
        this.nativeAdLayout = nativeAdLayout;
        this.favImage = favImage;
        this.subtitleText = subtitleText;
        this.gridImage = gridImage;
        this.detailImage = detailImage;
        this.retryButton = retryButton;
        this.refreshIcon = refreshIcon;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.previewImage = previewImage;
        // Each final field must be assigned exactly once before the constructor returns, so a new
        // field needs both a parameter and an assignment here or the class will not compile.
        this.topImage = topImage;
        this.shadowImage = shadowImage;
    }

}
