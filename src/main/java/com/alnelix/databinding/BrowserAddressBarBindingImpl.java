/*
 * Data binding for the browser address bar: it maps the root LinearLayout, the URL input and its
 * layout into three slots and accepts one variable, a BrowserState, which the enclosing browser
 * layout binding pushes in through setBrowserState. Setting the state marks bit 0x2 and schedules
 * a rebind, but executeBindings only clears the flags and writes no view from the state.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alnelix.BR;
import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.alnelix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BrowserAddressBarBindingImpl extends BrowserAddressBarBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices cast in the private constructor: 1 goes to the
    // input, 2 to its layout, and slot 0 holds the root.
    sViewsWithIds.put(R.id.url_input, 1);
    sViewsWithIds.put(R.id.url_layout, 2);
  }

  public long mDirtyFlags = -1L;

  public BrowserAddressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BrowserAddressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FixHintTextInputEditText) bindings[1]
        , (TextInputLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies above the state bit 0x2, so a full invalidation is told apart from a state
      // change; either keeps hasPendingBindings true until the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.browserState == variableId) {
      setBrowserState((BrowserState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBrowserState(@Nullable BrowserState browserState) {
    this.mBrowserState = browserState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.browserState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
