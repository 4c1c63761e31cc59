/*
 * Holds the address bar's text field and its layout for a subclass, plus the browser state that
 * the subclass stores in setBrowserState. The containing browser binding pushes its own state into
 * this binding through that setter.
 */
package com.alnelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BrowserAddressBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final FixHintTextInputEditText urlInput;
  @NonNull
  public final TextInputLayout urlLayout;
  @Bindable
  public BrowserState mBrowserState;

  public BrowserAddressBarBaseBinding(Object _bindingComponent, View _root,
      FixHintTextInputEditText urlInput, TextInputLayout urlLayout) {
    // The count passed up gives the subclass two observable slots for tracking changes.
    super(_bindingComponent, _root, 2);
    this.urlInput = urlInput;
    this.urlLayout = urlLayout;
  }

  public abstract void setBrowserState(@Nullable BrowserState browserState);
}
