/*
 * Concrete binding for the suggestion card item: it maps twelve view ids plus the root into a
 * 13-slot array, then hands the slots to the base constructor by type. It binds no variables and
 * watches nothing. invalidateAll only sets a dirty bit and schedules a rebind, and executeBindings
 * only clears that bit, so hasPendingBindings is true from construction until the first
 * executeBindings runs.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;

public final class ItemSuggest2Binding extends ItemSuggest2BaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // The private constructor casts by these slot numbers (for example, slot 12,
        // downloadEpisode, becomes the ImageButton), so changing a slot here means changing the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.substitle, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.eptitle, 5);
        sViewsWithIds.put(R.id.viewMovieViews, 6);
        sViewsWithIds.put(R.id.mgenres, 7);
        sViewsWithIds.put(R.id.linearrating, 8);
        sViewsWithIds.put(R.id.view_movie_rating, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.epoverview, 11);
        sViewsWithIds.put(R.id.downloadEpisode, 12);
    }
    /**
     * Starts with all 64 bits set, but the constructor's invalidateAll replaces it straight away,
     * so after construction it holds 1, not -1.
     */
    public long dirtyFlags = -1L;

    public ItemSuggest2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemSuggest2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[12], (TextView) bindings[11], (TextView) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[7],
                (AppCompatRatingBar) bindings[10], (CardView) bindings[0], (TextView) bindings[3],
                (TextView) bindings[9], (TextView) bindings[6]);
        // Slot 0 is the root card; here its tag is set to a layout tag string rather than cleared
        // to null.
        cardView.setTag("layout/item_suggest2_0");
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
