/*
 * Base binding for the main screen, holding the logo, tab strip, toolbar and pager as plain View
 * types.
 */
package com.alnelix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMainBinding extends ViewDataBinding {
    public final View tabsView;
    public final View pagerView;
    public final View logoView;
    public final ViewGroup toolbarView;

    public AbstractMainBinding(Object obj, View view, View logoImageTop, View tabLayout,
                               ViewGroup toolbar, View viewPager) {
        // The parameter order differs from the field order: the subclass passes logo, tabs,
        // toolbar and pager, and each lands in its matching field.
        super(obj, view, 0);
        this.logoView = logoImageTop;
        this.tabsView = tabLayout;
        this.toolbarView = toolbar;
        this.pagerView = viewPager;
    }
}
