/*
 * Gives the browser screen's binding typed handles on its address bar and progress bar include
 * bindings, bottom app bar, coordinator and web view. The concrete subclass fills these from the
 * inflated view and forwards mBrowserState to both includes when it changes.
 */
package com.alnelix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BrowserFragmentBaseBinding extends ViewDataBinding {

  @NonNull
  public final BrowserAddressBarBaseBinding addressBar;
  @NonNull
  public final BottomAppBar bottomAppBar;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final BrowserBinding progressBar;
  @NonNull
  public final WebView webView;
  @Bindable
  public BrowserState mBrowserState;

  public BrowserFragmentBaseBinding(Object _bindingComponent, View _root,
      BrowserAddressBarBaseBinding addressBar, BottomAppBar bottomAppBar,
      CoordinatorLayout coordinatorLayout, BrowserBinding progressBar, WebView webView) {
    // Two observable slots: the subclass watches the progress bar include in slot 0 and the
    // address bar include in slot 1.
    super(_bindingComponent, _root, 2);
    this.addressBar = addressBar;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setBrowserState(@Nullable BrowserState browserState);
}
