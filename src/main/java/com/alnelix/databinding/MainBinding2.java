/*
 * Binding for the main screen layout: it maps thirteen view ids plus a ConstraintLayout root into
 * a 14-slot array. It passes ad banner containers, a fragment container and the bottom navigation
 * view up to MainBaseBinding. It has no variables and no observed fields, and its dirty flag goes
 * to 1 at construction and to 0 after executeBindings.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

public final class MainBinding2 extends MainBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; for example, slot 13
        // (navigation) is cast to BottomNavigationView and slot 11 to the imported BannerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 4);
        sViewsWithIds.put(R.id.bannerAppNext, 5);
        sViewsWithIds.put(R.id.maxAdView, 6);
        sViewsWithIds.put(R.id.bannerContainerIron, 7);
        sViewsWithIds.put(R.id.unity_banner_view_container, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.appodealBannerView, 11);
        sViewsWithIds.put(R.id.startAppBanner, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }
    public long dirtyFlags = -1L;

    public MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Two different
        // classes named BannerView are involved, so the second one is written fully qualified.
        super(bindingComponent, root, (FrameLayout) bindings[4], (FrameLayout) bindings[10], (BannerView) bindings[11],
                (com.appnext.banners.BannerView) bindings[5], (FrameLayout) bindings[7], (FrameLayout) bindings[3],
                (FrameLayout) bindings[6], (BottomNavigationView) bindings[13], (Banner) bindings[12],
                (RelativeLayout) bindings[8], (android.widget.LinearLayout) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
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
