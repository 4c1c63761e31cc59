/*
 * Holds one NestedWebView, which a subclass supplies; the binding observes no data, as the 0
 * passed to the super constructor shows.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
  public final NestedWebView webView;

  public WebViewBinding(final Object _bindingComponent, final View _root,
      final NestedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
