/*
 * Holds the views of the main screen as final fields: the container that hosts fragments, the
 * bottom navigation bar, the footer layout and one banner holder per ad library. Some holders are
 * plain FrameLayout or RelativeLayout containers. Three are typed as their library's own banner
 * view, so those banners exist as soon as the layout is inflated. The constructor only stores what
 * a subclass passes and registers no observable fields.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * The main screen: the fragment container, the bottom navigation and the banner containers of the ad networks in the footer.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vungleContainer;

  @NonNull
  public final FrameLayout adMobContainer;

  @NonNull
  public final BannerView appodealContainer;

  /**
   * Fully qualified because the imported BannerView name already refers to the other library's
   * class used by appodealContainer.
   */
  @NonNull
  public final com.appnext.banners.BannerView appnextContainer;

  @NonNull
  public final FrameLayout ironSourceContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout applovinContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Banner startAppBanner;

  @NonNull
  public final RelativeLayout unityContainer;

  @NonNull
  public final LinearLayout footerView;

  public MainBaseBinding(Object _bindingComponent, View _root,
      FrameLayout vungleContainer,
      FrameLayout adMobContainer,
      BannerView appodealContainer,
      com.appnext.banners.BannerView appnextContainer,
      FrameLayout ironSourceContainer,
      FrameLayout fragmentContainer,
      FrameLayout applovinContainer,
      BottomNavigationView bottomNavigation,
      Banner startAppBanner,
      RelativeLayout unityContainer,
      LinearLayout footerView) {
    // With 0 local fields, nothing on this screen rebinds from data changes.
    super(_bindingComponent, _root, 0);
    this.vungleContainer = vungleContainer;
    this.adMobContainer = adMobContainer;
    this.appodealContainer = appodealContainer;
    this.appnextContainer = appnextContainer;
    this.ironSourceContainer = ironSourceContainer;
    this.fragmentContainer = fragmentContainer;
    this.applovinContainer = applovinContainer;
    this.bottomNavigation = bottomNavigation;
    this.startAppBanner = startAppBanner;
    this.unityContainer = unityContainer;
    this.footerView = footerView;
  }
}
