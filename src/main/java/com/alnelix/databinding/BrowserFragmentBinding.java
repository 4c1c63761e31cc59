/*
 * Binds the browser fragment layout, with static tables that tell mapBindings where each view and
 * included layout lands in a five-slot array. The constructor casts those slots into fields and
 * links the two includes as children. Changes are kept as bits in dirtyFlags under the object's
 * lock: setBrowserState and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the bits, passes the state to both includes when needed, and then runs their own pending
 * bindings.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserState;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class BrowserFragmentBinding extends BrowserFragmentBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // 0x1: progress bar, 0x2: address bar, 0x4: browser state, 0x8: invalidate all
  public long dirtyFlags = -1;

  static {
    // Sized to the five slots; each setIncludes call gives the slot of the enclosing view, then
    // the include's tag, target slot and layout. For example, the progress bar include inside slot
    // 0 lands in slot 3, and the address bar include inside slot 1 lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "browser_progress_bar" },
            new int[] { 3 }, new int[] { R.layout.browser_progress_bar });
    sIncludes.setIncludes(1, new String[] { "browser_address_bar" },
            new int[] { 2 }, new int[] { R.layout.browser_address_bar });
    sViewsWithIds = new SparseIntArray();
    // The web view is found by its id and placed in slot 4.
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public BrowserFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BrowserFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (BrowserAddressBarBaseBinding) bindings[2]
        , (BottomAppBar) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (BrowserBinding) bindings[3]
        , (WebView) bindings[4]
        );
    if (this.addressBar != null) {
      // Makes the include send its rebind requests through this binding instead of scheduling them
      // on its own.
      setContainedBinding(this.addressBar);
    }
    this.bottomAppBar.setTag(null);
    this.coordinatorLayout.setTag(null);
    if (this.progressBar != null) {
      setContainedBinding(this.progressBar);
    }
    // Lets lookups that start from the root view find this binding.
    root.setTag(R.id.dataBinding, this);
    // Starts with a full pass, so the first executeBindings pushes the state to both includes.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    addressBar.invalidateAll();
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (addressBar.hasPendingBindings()) {
      return true;
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((BrowserBinding) object, fieldId);
      case 1 :
        return onChangeAddressBar((com.alnelix.databinding.BrowserAddressBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(final BrowserBinding ProgressBar, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAddressBar(final com.alnelix.databinding.BrowserAddressBarBaseBinding AddressBar, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
      // fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final BrowserState browserState = mBrowserState;
    // The mask 0xc covers a state change or a full invalidation. After setBrowserState alone the
    // flags are 0x4, and 0x4 & 0xc is nonzero. A change only in the progress bar (0x1) skips the
    // push, but the includes below still run their bindings.
    if ((dirtyFlags & 0xcL) != 0) {
      this.addressBar.setBrowserState(browserState);
      this.progressBar.setViewModel(browserState);
    }
    executeBindingsOn(addressBar);
    executeBindingsOn(progressBar);
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addressBar.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void setBrowserState(@Nullable final BrowserState BrowserState) {
    this.mBrowserState = BrowserState;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.alnelix.BR.browserState == variableId) {
            setBrowserState((BrowserState) variable);
            return true;
        }
        return false;
    }
}
