/*
 * Binding for a movie grid cell: it maps six view ids plus the ConstraintLayout root into a 7-slot
 * array and passes them to MovieGridItemBaseBinding2. It binds no values. invalidateAll marks it
 * dirty and schedules a rebind, and executeBindings only clears the mark.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public final class MovieGridItemBinding2 extends MovieGridItemBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers drive the casts below: slot 2 (itemMovieImage) and slot 3
        // (info_serie) are both cast to GridItemImageView, and slot 5 to RatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.info_serie, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
    }
    public long dirtyFlags = -1L;

    public MovieGridItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MovieGridItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the base constructor and then has its tag cleared, so the
        // layout tag that mapBindings used to find the root no longer sits on it.
        super(bindingComponent, root, (FrameLayout) bindings[1], (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2], (TextView) bindings[4], (RatingBar) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
