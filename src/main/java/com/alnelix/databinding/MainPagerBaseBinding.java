/*
 * Exposes the main pager's app bar, tab layout and view pager, plus the included toolbar's
 * binding, for a subclass to fill and link as a child.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainPagerBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final HomeViewModel2 toolbarBinding;
  @NonNull
  public final ViewPager2 viewPager;

  public MainPagerBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      TabLayout tabLayout, HomeViewModel2 toolbarBinding, ViewPager2 viewPager) {
    // One observable slot, which the subclass uses to watch the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

}
