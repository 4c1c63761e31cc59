/*
 * Binds a movie item layout to GridItemBinding's view fields. An 18-slot table maps ids to slots 1
 * to 17, and the constructor fills the slots from the inflated tree and passes them on. The
 * overrides keep a single dirty-flag word. The layout has no variables and no observed fields, so
 * the only pending work is the flag that invalidateAll sets, and executeBindings merely clears it.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class MovieDetailBinding4 extends GridItemBinding {

    /**
     * Slot numbers for views found by id; slot 0 is absent from the table and is found through its
     * binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.item_movie_image, 1);
        VIEWS_WITH_IDS.put(R.id.custom_ad_featured, 2);
        VIEWS_WITH_IDS.put(R.id.selected_genre, 3);
        VIEWS_WITH_IDS.put(R.id.miniPoster, 4);
        VIEWS_WITH_IDS.put(R.id.view_islive, 5);
        VIEWS_WITH_IDS.put(R.id.btn_premuim, 6);
        VIEWS_WITH_IDS.put(R.id.movietitle, 7);
        VIEWS_WITH_IDS.put(R.id.featuted_main_info, 8);
        VIEWS_WITH_IDS.put(R.id.view_movie_rating, 9);
        VIEWS_WITH_IDS.put(R.id.textMovieRelease, 10);
        VIEWS_WITH_IDS.put(R.id.mgenres, 11);
        VIEWS_WITH_IDS.put(R.id.movie_premuim, 12);
        VIEWS_WITH_IDS.put(R.id.linearAddFavorite, 13);
        VIEWS_WITH_IDS.put(R.id.addToFavorite, 14);
        VIEWS_WITH_IDS.put(R.id.PlayButtonIcon, 15);
        VIEWS_WITH_IDS.put(R.id.linearInfoTrailer, 16);
        VIEWS_WITH_IDS.put(R.id.info_trailer, 17);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, so hasPendingBindings stays
     * true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBinding4(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // 18 slots cover indices 0 to 17; there are no included layouts, hence the null table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }

    private MovieDetailBinding4(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Casts each slot to the type GridItemBinding's constructor expects, in that constructor's
        // parameter order; for example slot 15 (R.id.PlayButtonIcon) comes first as a Button, and
        // slot 0 is the FrameLayout in fourteenth place.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.alnelix.util.GridItemImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.alnelix.util.GridItemImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
        );
        this.overlayLayout.setTag(null);
        // Lets the library find this binding from root later instead of mapping the tree again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
