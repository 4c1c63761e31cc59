/*
 * Binds a grid item layout that only locates its views. It declares no variables and observes
 * nothing, so executeBindings just clears the dirty flags, and setVariable and onFieldChange
 * always return false. The constructor maps the views into slots, passes them to ItemMovieBinding,
 * and schedules one empty pass.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class MovieGridItemBinding3 extends ItemMovieBinding {
    /**
     * Gives slots 1 to 9 to views that have ids but no binding expressions; slot 0 is the tagged
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
        sViewsWithIds.put(R.id.substitle, 5);
        sViewsWithIds.put(R.id.hasNewEpisodes, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.view_movie_rating, 9);
    }

    public MovieGridItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root plus the nine ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private MovieGridItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the card FrameLayout and slot 0 is the root ConstraintLayout. The cast order
        // must match ItemMovieBinding's constructor.
        super(bindingComponent, view, (FrameLayout) bindings[1], (LinearLayout) bindings[6],
                (GridItemImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[7], (RatingBar) bindings[8], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[9]);
        // -1 marks everything pending until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1;
        // Clears the root's layout tag that mapBindings read to find it.
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only clears the pending bit, which makes
        // hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
