/*
 * Concrete binding for a layout with a recycler list and two no-result views. It maps four views,
 * with the root at 0 and the ids in VIEW_IDS at 1 to 3. It passes the root, the no-movies
 * container and the list to its base class. No variables are declared, so the dirtyFlags cycle and
 * the false returns from onFieldChange and setVariable match the other bindings here.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;

public final class RecyclerViewBinding extends AbstractRecyclerBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments are the root from index 0, the LinearLayout from 2 and the RecyclerView
        // from 1. They follow the base constructor's order, not the index order.
        super(bindingComponent, view, (ConstraintLayout) objArr[0], (LinearLayout) objArr[2], (RecyclerView) objArr[1]);
        this.dirtyFlags = -1L;
        // Index 3 is cast to TextView, so the layout's noResults view must be a TextView.
        TextView noResults = (TextView) objArr[3];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.noMoviesFound, 2);
        VIEW_IDS.put(R.id.noResults, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
