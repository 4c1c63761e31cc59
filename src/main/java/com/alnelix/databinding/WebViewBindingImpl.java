/*
 * Binds a layout whose LinearLayout root holds a NestedWebView. mapBindings fills two slots, the
 * root at 0 and R.id.webView at 1, and the view at slot 1 goes to WebViewBinding's constructor.
 * The binding then clears the root's tag, registers itself on the root and requests a first
 * rebind. With no variables, that rebind only resets the dirty flags.
 */
package com.alnelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.customview.NestedWebView;

public final class WebViewBindingImpl extends WebViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  }

  /**
   * -1L means every bit is dirty, so pending bindings are reported until executeBindings sets the
   * flags to 0.
   */
  public long mDirtyFlags = -1L;

  public WebViewBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
    this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 2, null, sViewsWithIds));
  }

  // Receives the views found once by mapBindings
  private WebViewBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
    super(bindable, root
        , (NestedWebView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
