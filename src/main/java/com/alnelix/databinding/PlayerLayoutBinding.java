/*
 * Binds the player screen's view tree. A static id table tells the mapping step which array slot
 * each view with an id lands in, and the constructor hands those views to the base class. A bit
 * set of dirty flags drives updates of three state text views. Observable change callbacks arrive
 * through onFieldChange and each sets one flag bit, while invalidateAll sets a full-refresh bit.
 * executeBindings snapshots and clears the flags under the object's lock before it touches any
 * view, and no binding variables are accepted.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.BR;
import com.alnelix.ui.player.views.IxvaRiaPlayerView;
import com.alnelix.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class PlayerLayoutBinding extends com.alnelix.databinding.PlayerLayoutBindingBase {

    /**
     * Maps each layout view id to its slot in the 80-element bindings array. The listed slots run
     * from 4 to 79; slot 0 holds the root, and slots 1 to 3 are not keyed by id here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(com.alnelix.R.id.coordinator, 4);
        sparseintarray.put(com.alnelix.R.id.tubitv_player, 5);
        sparseintarray.put(com.alnelix.R.id.mediaGenres, 6);
        sparseintarray.put(com.alnelix.R.id.mGenreStart, 7);
        sparseintarray.put(com.alnelix.R.id.view_media_is_premuim, 8);
        sparseintarray.put(com.alnelix.R.id.back_is_premuim, 9);
        sparseintarray.put(com.alnelix.R.id.close_premuim, 10);
        sparseintarray.put(com.alnelix.R.id.wifi_warning, 11);
        sparseintarray.put(com.alnelix.R.id.wifi_bt_close, 12);
        sparseintarray.put(com.alnelix.R.id.view_media_error, 13);
        sparseintarray.put(com.alnelix.R.id.media_error_cover, 14);
        sparseintarray.put(com.alnelix.R.id.close_error_media, 15);
        sparseintarray.put(com.alnelix.R.id.media_error_reload, 16);
        sparseintarray.put(com.alnelix.R.id.info_trailer, 17);
        sparseintarray.put(com.alnelix.R.id.view_media_error_play_embed, 18);
        sparseintarray.put(com.alnelix.R.id.view_start_watching, 19);
        sparseintarray.put(com.alnelix.R.id.frame_substitles, 20);
        sparseintarray.put(com.alnelix.R.id.close_substitle, 21);
        sparseintarray.put(com.alnelix.R.id.substitle_scroll, 22);
        sparseintarray.put(com.alnelix.R.id.rv_substitles, 23);
        sparseintarray.put(com.alnelix.R.id.frame_qualities, 24);
        sparseintarray.put(com.alnelix.R.id.close_qualities, 25);
        sparseintarray.put(com.alnelix.R.id.qualities_scroll, 26);
        sparseintarray.put(com.alnelix.R.id.rv_qualites, 27);
        sparseintarray.put(com.alnelix.R.id.frame_layout_movies_list, 28);
        sparseintarray.put(com.alnelix.R.id.close_movies_list, 29);
        sparseintarray.put(com.alnelix.R.id.movie_list_btn, 30);
        sparseintarray.put(com.alnelix.R.id.view_text_movie_list_genre_name, 31);
        sparseintarray.put(com.alnelix.R.id.movies_list_spinner, 32);
        sparseintarray.put(com.alnelix.R.id.rv_featured, 33);
        sparseintarray.put(com.alnelix.R.id.noResults, 34);
        sparseintarray.put(com.alnelix.R.id.view_text_genre_name_selected, 35);
        sparseintarray.put(com.alnelix.R.id.frame_layout_series_list, 36);
        sparseintarray.put(com.alnelix.R.id.close_series_list, 37);
        sparseintarray.put(com.alnelix.R.id.serie_list_btn, 38);
        sparseintarray.put(com.alnelix.R.id.view_text_serie_list_genre_name, 39);
        sparseintarray.put(com.alnelix.R.id.series_list_spinner, 40);
        sparseintarray.put(com.alnelix.R.id.rv_series_featured, 41);
        sparseintarray.put(com.alnelix.R.id.noResultsSeries, 42);
        sparseintarray.put(com.alnelix.R.id.view_text_serie_genre_name_selected, 43);
        sparseintarray.put(com.alnelix.R.id.frame_layout_seasons, 44);
        sparseintarray.put(com.alnelix.R.id.filter_btn, 45);
        sparseintarray.put(com.alnelix.R.id.current_selected_seasons, 46);
        sparseintarray.put(com.alnelix.R.id.scrollView, 47);
        sparseintarray.put(com.alnelix.R.id.close_episode, 48);
        sparseintarray.put(com.alnelix.R.id.planets_spinner, 49);
        sparseintarray.put(com.alnelix.R.id.recycler_view_episodes, 50);
        sparseintarray.put(com.alnelix.R.id.frameLayoutStreaming, 51);
        sparseintarray.put(com.alnelix.R.id.closeStreaming, 52);
        sparseintarray.put(com.alnelix.R.id.genreStreamRelative, 53);
        sparseintarray.put(com.alnelix.R.id.currentStreamingGenre, 54);
        sparseintarray.put(com.alnelix.R.id.spinnerMediaStreaming, 55);
        sparseintarray.put(com.alnelix.R.id.recyclerViewStreaming, 56);
        sparseintarray.put(com.alnelix.R.id.framlayout_media_ended, 57);
        sparseintarray.put(com.alnelix.R.id.next_cover_media, 58);
        sparseintarray.put(com.alnelix.R.id.progress_bar, 59);
        sparseintarray.put(com.alnelix.R.id.left_info, 60);
        sparseintarray.put(com.alnelix.R.id.text_view_video_next_name, 61);
        sparseintarray.put(com.alnelix.R.id.rating_bar, 62);
        sparseintarray.put(com.alnelix.R.id.view_movie_rating, 63);
        sparseintarray.put(com.alnelix.R.id.textViewVideoRelease, 64);
        sparseintarray.put(com.alnelix.R.id.text_view_video_next_release_date, 65);
        sparseintarray.put(com.alnelix.R.id.text_overview_label, 66);
        sparseintarray.put(com.alnelix.R.id.close_media_ended, 67);
        sparseintarray.put(com.alnelix.R.id.nextPlayLayout, 68);
        sparseintarray.put(com.alnelix.R.id.image_view_movie_next, 69);
        sparseintarray.put(com.alnelix.R.id.vpaid_webview, 70);
        sparseintarray.put(com.alnelix.R.id.webview_player, 71);
        sparseintarray.put(com.alnelix.R.id.cuepoint_indictor, 72);
        sparseintarray.put(com.alnelix.R.id.frame_layout_ads_remaining, 73);
        sparseintarray.put(com.alnelix.R.id.bottom_sheet, 74);
        sparseintarray.put(com.alnelix.R.id.tubi_tv_controller_guideline_left, 75);
        sparseintarray.put(com.alnelix.R.id.tubi_tv_controller_guideline_right, 76);
        sparseintarray.put(com.alnelix.R.id.tubi_tv_controller_guideline_bottom, 77);
        sparseintarray.put(com.alnelix.R.id.tubi_tv_controller_guideline_seek_left, 78);
        sparseintarray.put(com.alnelix.R.id.tubi_tv_controller_guideline_seek_right, 79);
    }

    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Pending-work bit set, read and written only inside synchronized(this) blocks. 0x1, 0x2 and
     * 0x4 mark the tubi, swipable and play observables as changed, 0x10 requests a full refresh,
     * and zero means nothing is pending.
     */
    public long mDirtyFlags;

    public PlayerLayoutBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 80 is the array size and must be larger than the highest slot in sViewsWithIds (79), or
        // a mapped view would fall outside the array. The filled array then goes to the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 80, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the view in that slot has that class in the layout; a mismatch throws
     * ClassCastException during inflation. Slots are not passed in sequence (the first view passed
     * is slot 74), so the argument order must match the base constructor's parameter order
     * exactly.
     */
    private PlayerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[74],
                (ImageView) bindings[48],
                (ImageView) bindings[67],
                (ImageView) bindings[29],
                (ImageView) bindings[25],
                (ImageView) bindings[37],
                (ImageView) bindings[52],
                (ImageView) bindings[21],
                (TextView) bindings[72],
                (TextView) bindings[46],
                (TextView) bindings[54],
                (RelativeLayout) bindings[45],
                (FrameLayout) bindings[73],
                (FrameLayout) bindings[28],
                (FrameLayout) bindings[44],
                (FrameLayout) bindings[36],
                (FrameLayout) bindings[51],
                (FrameLayout) bindings[24],
                (FrameLayout) bindings[20],
                (FrameLayout) bindings[57],
                (RelativeLayout) bindings[53],
                (GridItemImageView) bindings[69],
                (LinearLayout) bindings[60],
                (TextView) bindings[7],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[30],
                (SmartMaterialSpinner) bindings[32],
                (ImageView) bindings[58],
                (FrameLayout) bindings[68],
                (SmartMaterialSpinner) bindings[49],
                (ProgressBar) bindings[59],
                (AppCompatRatingBar) bindings[62],
                (RecyclerView) bindings[50],
                (RecyclerView) bindings[56],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[27],
                (RecyclerView) bindings[41],
                (RecyclerView) bindings[23],
                (RelativeLayout) bindings[38],
                (SmartMaterialSpinner) bindings[40],
                (SmartMaterialSpinner) bindings[55],
                (TextView) bindings[66],
                (TextView) bindings[61],
                (TextView) bindings[65],
                (TextView) bindings[64],
                (TextView) bindings[2],
                (IxvaRiaPlayerView) bindings[5],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[8],
                (TextView) bindings[63],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[31],
                (TextView) bindings[39],
                (WebView) bindings[70],
                (WebView) bindings[71],
                (GridItemImageView) bindings[12],
                (CardView) bindings[11]);
        // Views without a field in the base binding are still cast to their layout types
        Button backIsPremuim = (Button) bindings[9];
        ImageView closeErrorMedia = (ImageView) bindings[15];
        ImageView closePremuim = (ImageView) bindings[10];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[4];
        ImageView infoTrailer = (ImageView) bindings[17];
        ImageView mediaErrorCover = (ImageView) bindings[14];
        ImageView mediaErrorReload = (ImageView) bindings[16];
        LinearLayout noResults = (LinearLayout) bindings[34];
        LinearLayout noResultsSeries = (LinearLayout) bindings[42];
        NestedScrollView qualitiesScroll = (NestedScrollView) bindings[26];
        NestedScrollView scrollView = (NestedScrollView) bindings[47];
        NestedScrollView substitleScroll = (NestedScrollView) bindings[22];
        Guideline controllerGuidelineBottom = (Guideline) bindings[77];
        Guideline controllerGuidelineLeft = (Guideline) bindings[75];
        Guideline controllerGuidelineRight = (Guideline) bindings[76];
        Guideline controllerGuidelineSeekLeft = (Guideline) bindings[78];
        Guideline controllerGuidelineSeekRight = (Guideline) bindings[79];
        Button viewMediaErrorPlayEmbed = (Button) bindings[18];
        Button viewStartWatching = (Button) bindings[19];
        TextView viewTextGenreNameSelected = (TextView) bindings[35];
        TextView viewTextSerieGenreNameSelected = (TextView) bindings[43];
        // Starts with every bit set; invalidateAll at the end replaces this with 0x10 alone before
        // any rebind runs.
        this.mDirtyFlags = -1L;
        // Slot 0 is the inflated root. It becomes rootLayout, and it and the three state text
        // views get null tags so no tag set on them in the layout is left behind.
        android.widget.FrameLayout frameLayout = ((android.widget.FrameLayout) bindings[0]);
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.playStateText.setTag(null);
        this.tubiStateText.setTag(null);
        this.swipableStateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // looked up from the view.
        view.setTag(com.alnelix.R.id.dataBinding, this);
        // Called last so the first rebind sees every field already assigned.
        invalidateAll();
    }

        @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use. Any non-zero bit counts as
        // pending, including the 0x10 left right after construction.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; 0x10 alone already
            // matches every mask in executeBindings.
            this.mDirtyFlags = 0x10L;
        }
        // Schedules the rebind; the flag is set first so the scheduled pass sees it.
        requestRebind();
    }

        @Override
    public boolean onFieldChange(
            int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids 0, 1 and 2 select the tubi, swipable and play handlers. Any other id
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTubiobsStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSwipableObsStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePlayObsStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTubiobsStateVisibility(androidx.databinding.ObservableInt TubiobsStateVisibility
            , int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and the true result tells the caller
        // a rebind is needed. Any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipableObsStateVisibility(androidx.databinding.ObservableInt SwipableObsStateVisibility
            , int fieldId) {
        // Same rule as the tubi handler, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayObsStateVisibility(androidx.databinding.ObservableInt PlayObsStateVisibility
            , int fieldId) {
        // Same rule again, but it sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

        @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the rest of
        // this method runs sets fresh bits and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each mask pairs one observable bit with 0x10 and 0x8: 0x19 is tubi, 0x1a is swipable and
        // 0x1c is play. For example, if only onChangeSwipableObsStateVisibility fired, dirtyFlags
        // is 0x2. Then 0x2 & 0x1a is non-zero but 0x2 & 0x19 and 0x2 & 0x1c are zero, so only
        // registration slot 1 and swipableStateText are touched. The 0x10 left by invalidateAll
        // matches all three.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        // Registration slots 0, 1 and 2 are the same local field ids that
                        // onFieldChange switches on, and each is updated with a null observable.
                        updateRegistration(0, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, (androidx.databinding.Observable) null);
                }
        }

        // The same masks choose which text view is written, and each chosen view is passed null as
        // its text through TextViewBindingAdapter.
        if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playStateText, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tubiStateText, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swipableStateText, null);
        }
    }

    /**
     * No binding variables exist, so every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
