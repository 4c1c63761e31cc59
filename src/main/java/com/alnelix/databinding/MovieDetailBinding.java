/*
 * Binds a detail layout with an app bar, poster, ratings, episode and cast lists and several
 * banner containers, with no data variables: the public constructor maps 46 views by ID into an
 * array, the private one casts each slot and hands it to the base binding, and the flag methods
 * only record and clear a pending rebind. The ID table, the array size and the casts in the
 * argument list must agree slot by slot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.ads.banner.Banner;

public final class MovieDetailBinding extends MovieDetailBaseBinding  {

    /**
     * Starts as -1 so a rebind counts as pending before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each value is a slot in the mapBindings array: backbutton maps to 3, so r[3] is cast to
        // ImageView below; slot 0 holds the ConstraintLayout found by tag, and slots run to 45,
        // hence the array size 46.
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.backbutton, 3);
        viewIds.put(R.id.serie_name, 4);
        viewIds.put(R.id.serieCoordinator, 5);
        viewIds.put(R.id.image_movie_poster, 6);
        viewIds.put(R.id.floating_comment_icon, 7);
        viewIds.put(R.id.scrollView, 8);
        viewIds.put(R.id.topResume, 9);
        viewIds.put(R.id.resumePlay, 10);
        viewIds.put(R.id.resumePlayTitle, 11);
        viewIds.put(R.id.timeRemaning, 12);
        viewIds.put(R.id.linear_resume_progress_bar, 13);
        viewIds.put(R.id.resume_progress_bar, 14);
        viewIds.put(R.id.serieTitle, 15);
        viewIds.put(R.id.rating_bar, 16);
        viewIds.put(R.id.view_movie_views, 17);
        viewIds.put(R.id.view_movie_rating, 18);
        viewIds.put(R.id.mrelease, 19);
        viewIds.put(R.id.dot_genre, 20);
        viewIds.put(R.id.mgenres, 21);
        viewIds.put(R.id.mseason, 22);
        viewIds.put(R.id.serieOverview, 23);
        viewIds.put(R.id.RecycleViewTrailerLayout, 24);
        viewIds.put(R.id.ButtonPlayTrailer, 25);
        viewIds.put(R.id.maxNativeAds, 26);
        viewIds.put(R.id.fl_adplaceholder, 27);
        viewIds.put(R.id.favoriteIcon, 28);
        viewIds.put(R.id.report, 29);
        viewIds.put(R.id.shareIcon, 30);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 31);
        viewIds.put(R.id.planets_spinner, 32);
        viewIds.put(R.id.recycler_view_episodes, 33);
        viewIds.put(R.id.rv_mylike, 34);
        viewIds.put(R.id.related_not_found, 35);
        viewIds.put(R.id.progress_bar, 36);
        viewIds.put(R.id.ad_view_container, 37);
        viewIds.put(R.id.maxAdView, 38);
        viewIds.put(R.id.banner_container, 39);
        viewIds.put(R.id.VungleBannerContainerIron, 40);
        viewIds.put(R.id.unity_banner_view_container, 41);
        viewIds.put(R.id.startAppBanner, 42);
        viewIds.put(R.id.appodealBannerView, 43);
        viewIds.put(R.id.bannerAppNext, 44);
        viewIds.put(R.id.bannerContainerIron, 45);
    }

    public MovieDetailBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Mapping runs inside the this(...) argument because Java requires the constructor call to
        // come first, and the base needs the views before any statement here can run.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 46, null, viewIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private MovieDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] r) {
        // The casts must follow the base constructor's parameter order and match the view class at
        // each slot; a wrong slot or type throws ClassCastException when the layout is bound.
        super(_bindingComponent, _root,
                (Button) r[25],
                (FrameLayout) r[40], (FrameLayout) r[37],
                (AppBarLayout) r[1], (BannerView) r[43],
                (ImageView) r[3], (com.appnext.banners.BannerView) r[44],
                (LinearLayout) r[39], (FrameLayout) r[45], (ConstraintLayout) r[0],
                (ImageView) r[28],
                (FrameLayout) r[27], (FloatingActionButton) r[7],
                (GridItemImageView) r[6], (LinearLayout) r[13],
                (FrameLayout) r[38], (FrameLayout) r[26],
                (TextView) r[21], (TextView) r[19],
                (TextView) r[22], (SmartMaterialSpinner) r[32],
                (ProgressBar) r[36], (AppCompatRatingBar) r[16],
                (RecyclerView) r[31], (RecyclerView) r[33],
                (LinearLayout) r[35], (ImageView) r[29],
                (LinearLayout) r[10], (TextView) r[11],
                (ProgressBar) r[14], (RecyclerView) r[34],
                (NestedScrollView) r[8], (TextView) r[4],
                (TextView) r[23], (TextView) r[15],
                (ImageView) r[30], (Banner) r[42], (TextView) r[12],
                (Toolbar) r[2], (LinearLayout) r[9],
                (RelativeLayout) r[41], (TextView) r[18],
                (TextView) r[17]);
        // Mapped views that the base binding does not keep
        LinearLayout trailerLayout = (LinearLayout) r[24];
        TextView genreDot = (TextView) r[20];
        CoordinatorLayout serieCoordinator = (CoordinatorLayout) r[5];
        // Clears the view tag on contentLayout, a field held by the base binding.
        contentLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding
        // can find it.
        _root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a rebind; since executeBindings only zeroes the flag, that
        // rebind changes no view.
        invalidateAll();
    }

    /**
     * @return true while bindings are pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Read under the object's lock, the same lock invalidateAll and executeBindings take when
        // writing dirtyFlags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers this binding accepts no variable, whatever the ID.
        return false;
    }
}
