/*
 * Concrete binding for the main screen layout. It maps six views, with the root at 0 and the five
 * ids in VIEW_IDS at 1 to 5, casts them to their widget types, and hands four of them to
 * AbstractMainBinding. There are no variables, so onFieldChange and setVariable both return false.
 * The dirtyFlags cycle only tracks whether a rebind was requested.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding extends AbstractMainBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private MainBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order must match AbstractMainBinding's parameters: logo from index 3, tabs from 4,
        // toolbar from 2 and pager from 5. The casts to TabLayout and ViewPager2 check the widget
        // types even though the fields are typed as View.
        super(bindingComponent, view, (ImageView) objArr[3], (TabLayout) objArr[4], (Toolbar) objArr[2],
                (ViewPager2) objArr[5]);
        this.dirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
        // The root coordinator layout's tag is cleared before the binding tags the view with
        // itself.
        coordinatorLayout.setTag(null);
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
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.logo_image_top, 3);
        VIEW_IDS.put(R.id.tab_layout, 4);
        VIEW_IDS.put(R.id.view_pager, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
