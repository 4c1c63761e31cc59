/*
 * Exposes, for a subclass to fill, a browser layout's address bar and progress bar include
 * bindings, app bar, coordinator, toolbar and nested web view. It also holds the browser state
 * that the subclass stores in setBrowserState.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.alnelix.ui.downloadmanager.ui.customview.NestedWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BrowserLayoutBaseBinding extends ViewDataBinding {

  @NonNull
  public final BrowserAddressBarBaseBinding addressBar;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final BrowserBinding progressBar;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final NestedWebView webView;
  @Bindable
  public BrowserState mBrowserState;

  public BrowserLayoutBaseBinding(Object _bindingComponent, View _root,
      BrowserAddressBarBaseBinding addressBar, AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout, BrowserBinding progressBar, Toolbar toolbar,
      NestedWebView webView) {
    // Two observable slots, one for each include binding that the subclass may watch.
    super(_bindingComponent, _root, 2);
    this.addressBar = addressBar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract, so callers can set the state through this type without knowing the concrete
   * subclass.
   */
  public abstract void setBrowserState(@Nullable BrowserState browserState);
}
