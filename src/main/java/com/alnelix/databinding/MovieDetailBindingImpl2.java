/*
 * Binds a movie-detail layout that has no variables or observed fields. The constructor maps 11
 * view slots, hands seven of them to the base type and stores this binding on the root; the update
 * methods only set and clear a single dirty bit. executeBindings writes nothing to any view, so
 * the views keep whatever state other code gives them.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public final class MovieDetailBindingImpl2 extends MovieDetailBinding3 {
    /**
     * Maps the ids of the ten non-root views to slots 1 to 10; slot 0 holds the root FrameLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final FrameLayout rootContainer;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.logo_image_top, 3);
        viewsWithIds.put(R.id.movie_image, 4);
        viewsWithIds.put(R.id.lyt_progress, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
        viewsWithIds.put(R.id.movietitle, 7);
        viewsWithIds.put(R.id.mReleaseDate, 8);
        viewsWithIds.put(R.id.mplot, 9);
        viewsWithIds.put(R.id.mtv, 10);
    }

    // constructor
    /**
     * @param bindingComponent - [DataBindingComponent] or null
     * @param root - The root [View] for the layout
     */
    public MovieDetailBindingImpl2(DataBindingComponent bindingComponent,
            View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private MovieDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order decides which slot goes into each cast; the app
        // bar, progress layout and progress bar are cast here but not kept.
        super(bindingComponent, root,
                (ImageView) bindings[3], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[10], (Toolbar) bindings[2]);

        // mapped views that are not kept in fields
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        LinearLayout progressLayout = (LinearLayout) bindings[5];
        TubiLoadingView progressBar = (TubiLoadingView) bindings[6];

        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;

        // init view
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Stores this binding on the root so the data-binding library can find it again from that
        // view.
        root.setTag(R.id.dataBinding, this);

        // complete init
        this.invalidateAll();
    }

    // methods
    @Override
    public final void executeBindings() {
        // There are no values to copy into views, so a pass only zeroes the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object ref, int fieldID) {
        // Nothing is observed, so no change report ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
